/*
 * Receives the outcome of the native_result_high load that AdManager starts. A loaded ad goes into
 * AdManager.nativeResultHighAd and triggers onAdUpdated. A failure only calls onAdHidden and
 * leaves the slot as it was.
 */
package ads;

import config.InterstitialCallback;

import adsmodel.NativeAdHolder;

public final class NativeResultHighListener extends InterstitialCallback {

    public NativeResultHighListener() {

    }

    @Override
    public void onNativeAdLoaded(NativeAdHolder nativeResultHighAd) {
        AdManager.nativeResultHighAd = nativeResultHighAd;

        if (AdManager.listener != null) {
            AdManager.listener.onAdUpdated();
        }
    }

    @Override
    public void onAdFailedToLoad() {
        if (AdManager.listener != null) {
            AdManager.listener.onAdHidden();
        }
    }

}
