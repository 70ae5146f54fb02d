package ye;

/** Stand-in for a Vungle SDK cache path provider type (not served by a registry) that JobFactory keeps. */
public interface a {
}
