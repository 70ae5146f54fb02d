package com.google.ads.mediation.admob;

/** Stand-in for the AdMob mediation adapter of Google Mobile Ads (not served); the app only names its class. */
public final class AdMobAdapter {
}
