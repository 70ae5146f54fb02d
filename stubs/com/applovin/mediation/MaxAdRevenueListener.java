package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxAdRevenueListener (applovin-sdk, not served). */
public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
