package app.ad.view;

/** Stand-in for an ad SDK's controller (not served by a registry): its sessions, last clicked ad and message bridge. */
public final class AdController {
    private final AdSessionManager sessionManager = new AdSessionManager();
    private final Bridge bridge = new Bridge();
    public Object lastClickedAd;

    public AdSessionManager getSessionManager() {
        return sessionManager;
    }

    public Bridge getBridge() {
        return bridge;
    }

    public static final class Bridge {
        public void dispatch(JsonData message) {
        }
    }
}
