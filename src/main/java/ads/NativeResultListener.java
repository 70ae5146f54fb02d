/*
 * Receives the outcome of the native_result load: a loaded ad fills AdManager.nativeResultAd and
 * triggers onAdUpdated, while a failure calls onAdHidden.
 */
package ads;

import config.InterstitialCallback;

import adsmodel.NativeAdHolder;

public final class NativeResultListener extends InterstitialCallback {

    public NativeResultListener() {

    }

    @Override
    public void onNativeAdLoaded(NativeAdHolder nativeResultAd) {
        AdManager.nativeResultAd = nativeResultAd;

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
