package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener (play-services-ads, not served). */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }
}
