package config;

import adsmodel.InterstitialAdHolder;

/** Ads kept between screens. */
public final class AdsHolder {
    public static InterstitialAdHolder startInterstitial;
}
