/*
 * Receives one native load result. The ad goes into AdManager.nativeOnboardingAd, and a failure
 * only reaches the listener.
 */
package ads;

import config.InterstitialCallback;

import adsmodel.NativeAdHolder;

public final class NativeOnboardingListener extends InterstitialCallback {

    public NativeOnboardingListener() {

    }

    @Override
    public void onNativeAdLoaded(NativeAdHolder nativeOnboardingAd) {
        // This listener fills AdManager.nativeOnboardingAd, then notifies AdManager.listener if one is set.
        AdManager.nativeOnboardingAd = nativeOnboardingAd;

        if (AdManager.listener != null) {
            AdManager.listener.onAdUpdated();
        }
    }

    @Override
    public void onAdFailedToLoad() {
        // The stored nativeOnboardingAd is left as it was when a load fails.
        if (AdManager.listener != null) {
            AdManager.listener.onAdHidden();
        }
    }

}
