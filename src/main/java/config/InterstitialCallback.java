package config;

import adsmodel.InterstitialAdHolder;
import adsmodel.NativeAdHolder;

/**
 * What the ad wrapper's loads and shows tell their caller (natives and interstitials alike); every
 * event is a no-op, so a subclass overrides only the ones it needs.
 */
public class InterstitialCallback {
    public void onNativeAdLoaded(NativeAdHolder nativeAd) {
    }

    public void onInterstitialLoad(InterstitialAdHolder interstitialAd) {
    }

    /** The ad did not load, or went away. */
    public void onAdFailedToLoad() {
    }

    /** Whatever waited on the ad can go on. */
    public void onNextAction() {
    }
}
