/*
 * Keeps the native ad from a successful load in AdManager.nativeOnboardingHighAd, then tells
 * AdManager.listener, when present, to update, or on failure to hide the ad.
 */
package ads;

import config.InterstitialCallback;

import adsmodel.NativeAdHolder;

public final class NativeOnboardingHighListener extends InterstitialCallback {

    public NativeOnboardingHighListener() {

    }

    @Override
    public void onNativeAdLoaded(NativeAdHolder nativeOnboardingHighAd) {
        // The ad is stored before notifying, so onAdUpdated sees the new nativeOnboardingHighAd.
        AdManager.nativeOnboardingHighAd = nativeOnboardingHighAd;

        if (AdManager.listener != null) {
            AdManager.listener.onAdUpdated();
        }
    }

    @Override
    public void onAdFailedToLoad() {
        // Nothing is stored on failure, so a previously loaded nativeOnboardingHighAd is kept.
        if (AdManager.listener != null) {
            AdManager.listener.onAdHidden();
        }
    }

}
