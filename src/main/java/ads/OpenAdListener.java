package ads;

import config.InterstitialCallback;

import adsmodel.NativeAdHolder;

public final class OpenAdListener extends InterstitialCallback {

    public OpenAdListener() {

    }

    @Override
    public void onNativeAdLoaded(NativeAdHolder openAd) {
        // The ad is stored before notifying, so onAdUpdated sees the new openAd.
        AdManager.openAd = openAd;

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
