package app.ad.view;

/** Stand-in for an ad SDK's message-driven view (not served by a registry): no message targets it. */
public final class TrackedView {
    public static boolean matches(TrackedView view, AdMessage message) {
        return false;
    }

    public void refresh() {
    }
}
