package ads;

import h3.h_2;

import i3.d_2;

public final class InterstitialAdListener extends h_2 {

    public InterstitialAdListener() {

    }

    @Override
    public void c(d_2 interstitialAd) {
        // The ad is stored before notifying, so onAdUpdated sees the new interstitialAd.
        AdManager.interstitialAd = interstitialAd;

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
