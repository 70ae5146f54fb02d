package app.ad.view;

/** Stand-in for an ad SDK's entry point (not served by a registry): one idle controller. */
public final class AdSdk {
    private static final AdController controller = new AdController();

    public static AdController getController() {
        return controller;
    }
}
