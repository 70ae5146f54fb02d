package app.ad.view;

/** Stand-in for an ad SDK's loader (not served by a registry): loads nothing. */
public final class AdLoader {
    public static Object load(long key) {
        return null;
    }
}
