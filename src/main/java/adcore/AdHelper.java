package adcore;

import ads.AdCallback;

/** Holds the callback type of the wrapper's AdMob native loads. */
public final class AdHelper {
    public static class NativeCallback extends AdCallback {
    }
}
