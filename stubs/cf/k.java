package cf;

/** Stand-in for the Vungle SDK's cookie (not served by a registry): d stores a value under a key, kept nowhere. */
public final class k {
    public k(String id) {
    }

    public void d(Object value, String key) {
    }
}
