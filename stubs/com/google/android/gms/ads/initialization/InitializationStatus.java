package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads' InitializationStatus (play-services-ads, not served). */
public interface InitializationStatus {
}
