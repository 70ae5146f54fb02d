package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;

/** Stand-in for AppLovin MAX's MaxAppOpenAd (applovin-sdk, not served): a load reports no fill on the main looper. */
public final class MaxAppOpenAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, () -> "No fill");
        });
    }
}
