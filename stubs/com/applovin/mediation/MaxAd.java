package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxAd (applovin-sdk, not served); no ad is ever loaded here. */
public interface MaxAd {
    String getAdUnitId();
}
