/*
 * Handles the life of a shown interstitial and keeps the AppOpenManager singleton in step: n
 * becomes true when the interstitial appears and false when it is dismissed. On showing, it
 * records the impression time in the elrino_ad_pref preferences. On dismissal or show failure, it
 * notifies the callback according to the manager's callbackOnDismiss flag and closes the manager's
 * loading dialog if there is one. Clicks are forwarded and tracked under the ad's unit id.
 */
package elrino.admob;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adcore.InterstitialCallback;
import ads.AdCallback;
import tracking.AdTracker;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    /**
     * Named activity but typed as Context; it is used only for preferences and click tracking.
     */
    public final Context activity;
    public final AdManager manager;
    public final AdCallback listener;
    public final InterstitialAd interstitialAd;

    public InterstitialAdCallback(FragmentActivity fragmentActivity, AdManager manager, InterstitialCallback adCallback, InterstitialAd interstitialAd) {
        this.manager = manager;
        listener = adCallback;
        activity = fragmentActivity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        AppOpenManager.g().n = false;
        if (listener != null) {
            // With callbackOnDismiss set, onDismissed is skipped here, but onFinished still runs.
            if (!manager.callbackOnDismiss) {
                listener.onDismissed();
            }
            listener.onFinished();
        }
        // The dialog is dismissed even when there is no listener.
        if (manager.loadingDialog != null) {
            manager.loadingDialog.dismiss();
        }
        Log.e("ElrinoAdmob", "onAdDismissedFullScreenContent");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        Log.e("ElrinoAdmob", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        if (listener != null) {
            // onShowFailed always comes before onDismissed, and onFinished is never called on this
            // path.
            listener.onShowFailed();
            if (!manager.callbackOnDismiss) listener.onDismissed();
        }
        if (manager.loadingDialog != null) {
            manager.loadingDialog.dismiss();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Log.e("ElrinoAdmob", "onAdShowedFullScreenContent ");
        // apply writes the timestamp asynchronously under KEY_LAST_IMPRESSION_INTERSTITIAL_TIME.
        activity.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE).edit().putLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", System.currentTimeMillis()).apply();
        AppOpenManager.g().n = true;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (manager.disableAdResumeWhenClickAds) {
            // o is set only when disableAdResumeWhenClickAds is on.
            AppOpenManager.g().o = true;
        }
        if (listener != null) {
            listener.onClicked();
        }
        AdTracker.trackClick(activity, interstitialAd.getAdUnitId());
    }
}
