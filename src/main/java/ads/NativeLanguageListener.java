/*
 * Saves a successfully loaded native ad to AdManager.nativeLanguageAd and passes either outcome on
 * to AdManager.listener when one is registered.
 */
package ads;

import config.InterstitialCallback;

import adsmodel.NativeAdHolder;

public final class NativeLanguageListener extends InterstitialCallback {

    public NativeLanguageListener() {

    }

    @Override
    public void onNativeAdLoaded(NativeAdHolder nativeLanguageAd) {
        // The ad is stored before notifying, so onAdUpdated sees the new nativeLanguageAd.
        AdManager.nativeLanguageAd = nativeLanguageAd;

        if (AdManager.listener != null) {
            AdManager.listener.onAdUpdated();
        }
    }

    @Override
    public void onAdFailedToLoad() {
        // Failure does not clear nativeLanguageAd, so an ad stored by an earlier load stays.
        if (AdManager.listener != null) {
            AdManager.listener.onAdHidden();
        }
    }

}
