package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (play-services-ads, not served). */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
