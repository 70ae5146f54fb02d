/*
 * Receives a loaded native ad and hands it to the callback. It then attaches a
 * NativePaidEventListener, so that ad's revenue is tracked under the given context and unit id.
 */
package elrino.admob;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import adcore.AdHelper;
import ads.AdCallback;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdCallback listener;

    public final Context context;
    public final String adUnitId;
    public NativeAdLoadListener(AdHelper.NativeCallback listener, Context context, String adUnitId) {
        this.listener = listener;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        listener.onNativeLoaded(nativeAd);
        // Each loaded ad gets its own paid listener holding that ad.
        nativeAd.setOnPaidEventListener(new NativePaidEventListener(context, adUnitId, nativeAd));
    }
}
