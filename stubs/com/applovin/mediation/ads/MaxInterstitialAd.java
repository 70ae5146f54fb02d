package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * Stand-in for AppLovin MAX's MaxInterstitialAd (applovin-sdk, not served): a load reports no fill
 * to the listener it has when the answer arrives on the main looper; it is never ready.
 */
public final class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** Nothing is shown here, so no revenue is paid. */
    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean isReady() {
        return false;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, () -> "No fill");
        });
    }

    /** Never ready, so there is nothing to show. */
    public void showAd() {
    }
}
