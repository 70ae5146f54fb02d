package adsmodel;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** An interstitial of either network and its load state. */
public class InterstitialAdHolder {
    public InterstitialAd interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    public AdStatus status;

    public boolean isReady() {
        return interstitialAd != null || maxInterstitialAd != null && maxInterstitialAd.isReady();
    }
}
