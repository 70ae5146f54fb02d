package ads;

import h3.h_2;

import i3.d_2;

public final class RewardAdListener extends h_2 {

    public RewardAdListener() {

    }

    @Override
    public void c(d_2 rewardAd) {
        // This listener fills AdManager.resumeAd, then notifies AdManager.listener if one is set.
        AdManager.resumeAd = rewardAd;

        if (AdManager.listener != null) {
            AdManager.listener.onAdUpdated();
        }
    }

    @Override
    public void a() {
        if (AdManager.listener != null) {
            AdManager.listener.onAdHidden();
        }
    }

}
