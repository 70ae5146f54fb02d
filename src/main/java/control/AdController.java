package control;

import app.ads.NativeAdCallback;

/** Holds the callback type of the wrapper's AppLovin native loads. */
public final class AdController {
    public static class NativeCallback extends NativeAdCallback {
    }
}
