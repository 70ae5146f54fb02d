package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' OnPaidEventListener (play-services-ads, not served). */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
