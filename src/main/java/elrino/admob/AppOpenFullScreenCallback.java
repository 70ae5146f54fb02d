/*
 * Reacts to full-screen events of the splash app-open ad that an AppOpenLoadCallback loaded,
 * reading that owner's listener, activity, timing fields and its AppOpenManager. A dismissal goes
 * to the owner's listener. A failed show may hand over to the manager's t ad, and it records in C
 * how much of the timeout is left. An impression sets A, which AppOpenLoadCallback and
 * MultiTaskRunner both check before they show another splash ad.
 */
package elrino.admob;

import android.util.Log;

import androidx.annotation.NonNull;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenLoadCallback owner;

    public AppOpenFullScreenCallback(AppOpenLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        if (owner.listener != null) {
            owner.listener.onDismissed();
            Log.d("AppOpenSplash", "onAdDismissedFullScreenContent: vao 1");
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // Falls back to t only when v equals w, t exists and u is not already w. Before t is
        // shown, the AppOpenManager singleton gets the owner's splash class, ad unit and timeout.
        if (owner.manager.v == owner.manager.w && owner.manager.t != null
            && owner.manager.u != owner.manager.w
        ) {
            AppOpenManager appOpenManager = AppOpenManager.g();
            appOpenManager.q = owner.splashClass;
            appOpenManager.g = owner.adUnitId;
            appOpenManager.l = owner.timeoutMillis;
            owner.manager.t.show(owner.activity);
            Log.d("AppOpenSplash", "onAdFailedToShowFullScreenContent show All");
        }
        // C gets what is left of the owner's timeout. For example, with timeoutMillis 25000 and a
        // failure 4000 ms after the owner was built, C becomes 21000.
        owner.manager.C = owner.timeoutMillis - (System.currentTimeMillis() - owner.startTime);
        owner.manager.u = owner.manager.z;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        // Once A is true, AppOpenLoadCallback no longer shows a freshly loaded ad, and
        // MultiTaskRunner type 0 returns at once.
        owner.manager.A = true;
        owner.manager.u = owner.manager.y;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // Unlike the other click handlers, o is set here without checking disableAdResumeWhenClickAds.
        owner.manager.o = true;
    }

}
