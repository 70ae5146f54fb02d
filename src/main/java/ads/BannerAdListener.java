package ads;

import config.InterstitialCallback;

import adsmodel.NativeAdHolder;

public final class BannerAdListener extends InterstitialCallback {

    public BannerAdListener() {

    }

    @Override
    public void onNativeAdLoaded(NativeAdHolder bannerAd) {
        // The ad is stored before notifying, so onAdUpdated sees the new bannerAd.
        AdManager.bannerAd = bannerAd;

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
