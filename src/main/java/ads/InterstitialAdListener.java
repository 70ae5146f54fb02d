package ads;

import config.InterstitialCallback;

import adsmodel.NativeAdHolder;

public final class InterstitialAdListener extends InterstitialCallback {

    public InterstitialAdListener() {

    }

    @Override
    public void onNativeAdLoaded(NativeAdHolder interstitialAd) {
        // The ad is stored before notifying, so onAdUpdated sees the new interstitialAd.
        AdManager.interstitialAd = interstitialAd;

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
