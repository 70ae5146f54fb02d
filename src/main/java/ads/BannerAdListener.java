package ads;

import h3.h_2;

import i3.d_2;

public final class BannerAdListener extends h_2 {

    public BannerAdListener() {

    }

    @Override
    public void c(d_2 bannerAd) {
        // The ad is stored before notifying, so onAdUpdated sees the new bannerAd.
        AdManager.bannerAd = bannerAd;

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
