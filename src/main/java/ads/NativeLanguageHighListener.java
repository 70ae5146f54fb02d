/*
 * Stores a loaded native ad in AdManager.nativeLanguageHighAd and, if AdManager.listener is set,
 * asks it to refresh, or to hide the ad when loading fails.
 */
package ads;

import config.InterstitialCallback;

import adsmodel.NativeAdHolder;

public final class NativeLanguageHighListener extends InterstitialCallback {

    public NativeLanguageHighListener() {

    }

    @Override
    public void onNativeAdLoaded(NativeAdHolder nativeLanguageHighAd) {
        // The ad is stored before notifying, so onAdUpdated sees the new nativeLanguageHighAd.
        AdManager.nativeLanguageHighAd = nativeLanguageHighAd;

        if (AdManager.listener != null) {
            AdManager.listener.onAdUpdated();
        }
    }

    @Override
    public void onAdFailedToLoad() {
        // A failed load leaves any earlier nativeLanguageHighAd in place; only the listener is
        // told.
        if (AdManager.listener != null) {
            AdManager.listener.onAdHidden();
        }
    }

}
