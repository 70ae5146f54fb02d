/*
 * Handles the events of a native ad load, alongside NativeAdLoadListener, which receives the ad
 * itself. A click may set o on the AppOpenManager singleton; it is forwarded to the callback and
 * tracked under the given unit id. Load failures go to the callback, and impressions are only
 * logged.
 */
package elrino.admob;

import android.content.Context;
import android.util.Log;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import adcore.AdHelper;
import ads.AdCallback;
import tracking.AdTracker;

public final class NativeAdListener extends AdListener {
    public final String adUnitId;
    public final AdManager manager;
    public final AdCallback listener;
    public final Context context;

    public NativeAdListener(AdManager manager, AdHelper.NativeCallback adCallback, Context context, String adUnitId) {
        this.manager = manager;
        this.listener = adCallback;
        this.context = context;
        this.adUnitId = adUnitId;

    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // o changes only when the manager's disableAdResumeWhenClickAds flag is on.
        if (manager.disableAdResumeWhenClickAds) {
            AppOpenManager.g().o = true;
        }
        if (listener != null) {
            listener.onClicked();
            Log.d("ElrinoAdmob", "onAdClicked");
        }
        // Click tracking runs whether or not a callback was given.
        AdTracker.trackClick(context, adUnitId);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("ElrinoAdmob", "NativeAd onAdFailedToLoad: " + loadAdError.getMessage());
        // The load error is passed on unchanged.
        listener.onLoadFailed(loadAdError);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Log.d("ElrinoAdmob", "native onAdImpression");
    }
}
