package ca;

/** Stand-in for Firebase's analytics connector (not served by a registry): a_2 is its listener type. */
public final class a {
    public interface a_2 {
    }
}
