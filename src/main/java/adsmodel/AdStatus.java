/*
 * The load outcome that both networks' interstitial load callbacks write into
 * InterstitialAdHolder.status.
 */
package adsmodel;

public enum AdStatus {
    AD_LOADED,
    AD_LOAD_FAIL
}
