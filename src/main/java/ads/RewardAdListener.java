package ads;

import config.InterstitialCallback;

import adsmodel.NativeAdHolder;

public final class RewardAdListener extends InterstitialCallback {

    public RewardAdListener() {

    }

    @Override
    public void onNativeAdLoaded(NativeAdHolder rewardAd) {
        // This listener fills AdManager.resumeAd, then notifies AdManager.listener if one is set.
        AdManager.resumeAd = rewardAd;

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
