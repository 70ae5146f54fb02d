/*
 * Records the load outcome of one MaxInterstitialAd in a shared InterstitialAdHolder and passes it
 * to callback. Only the two load events act. Display, hide, click and display-failure events are
 * ignored.
 */
package adsmanager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import adsmodel.AdStatus;
import adsmodel.InterstitialAdHolder;
import config.InterstitialCallback;

/** Puts a loaded MAX interstitial into its holder and tells callback either way. */
public class MaxInterstitialCallback implements MaxAdListener {
    private final InterstitialAdHolder holder;
    private final MaxInterstitialAd ad;
    private final InterstitialCallback callback;

    public MaxInterstitialCallback(InterstitialAdHolder holder, MaxInterstitialAd ad, InterstitialCallback callback) {
        this.holder = holder;
        this.ad = ad;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        // The holder keeps the MaxInterstitialAd given at construction, the object its isReady
        // checks; the MaxAd argument is not stored.
        holder.maxInterstitialAd = ad;
        holder.status = AdStatus.AD_LOADED;
        callback.onInterstitialLoad(holder);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        holder.status = AdStatus.AD_LOAD_FAIL;
        callback.onAdFailedToLoad();
    }

    /**
     * This event and the three below are empty, so none of them changes status or reaches
     * callback.
     */
    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
    }
}
