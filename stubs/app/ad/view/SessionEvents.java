package app.ad.view;

/** Stand-in for an ad SDK's session events (not served by a registry): Callback is its listener type. */
public final class SessionEvents {
    public interface Callback {
    }
}
