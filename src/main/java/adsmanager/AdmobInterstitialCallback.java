/*
 * Holder and callback are fixed at construction, and the holder is updated before callback runs.
 * That way onInterstitialLoad receives a holder that already has its ad and AD_LOADED status.
 */
package adsmanager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adsmodel.AdStatus;
import adsmodel.InterstitialAdHolder;
import config.InterstitialCallback;

/** Puts a loaded AdMob interstitial into its holder and tells callback either way. */
public class AdmobInterstitialCallback extends InterstitialAdLoadCallback {
    private final InterstitialAdHolder holder;
    private final InterstitialCallback callback;

    public AdmobInterstitialCallback(InterstitialAdHolder holder, InterstitialCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        holder.interstitialAd = ad;
        holder.status = AdStatus.AD_LOADED;
        callback.onInterstitialLoad(holder);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // An interstitialAd kept from an earlier load stays in the holder, so isReady can still
        // return true while status is AD_LOAD_FAIL.
        holder.status = AdStatus.AD_LOAD_FAIL;
        callback.onAdFailedToLoad();
    }
}
