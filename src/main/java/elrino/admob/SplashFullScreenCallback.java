/*
 * Handles the full-screen events of the splash ad and reaches the manager and listener through its
 * owning load callback. A click sets o. An impression sets A and moves v to w. A dismissal
 * notifies the listener. A failed show may start one countdown of C ms that ticks every second and
 * stops as soon as A is set. If the countdown finishes with the state unchanged, the listener is
 * dismissed.
 */
package elrino.admob;

import android.os.CountDownTimer;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.AdCallback;

public final class SplashFullScreenCallback extends FullScreenContentCallback {
    public final SplashAdLoadCallback owner;

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        owner.manager.o = true;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        AdCallback listener = owner.listener;
        if (listener != null) {
            listener.onDismissed();
            Log.d("AppOpenSplash", "onAdDismissedFullScreenContent: vao 2");

        }

    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        AppOpenManager manager = owner.manager;
        // B is never cleared in this class, so at most one countdown is started for a given
        // manager from here.
        if (manager.u == manager.x && manager.B == null) {
            // retry window: moves on once the timer runs out unless an ad has been shown meanwhile
            manager.B = new CountDownTimer(owner.manager.C, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Cancelling on a tick also prevents onFinish, so a shown ad ends the wait.
                    if (owner.manager.A) {
                        cancel();
                    }
                }

                @Override
                public void onFinish() {
                    SplashAdLoadCallback splashCallback = owner;
                    AdCallback callback = splashCallback.listener;
                    if (callback != null) {
                        AppOpenManager appManager = splashCallback.manager;
                        // v differs from w only while no load or impression has happened since the
                        // failure, because both of those set v back to w.
                        if (!appManager.A && appManager.v != appManager.w) {
                            int u = appManager.u;
                            if (u == appManager.x || u == appManager.z) {
                                callback.onDismissed();
                                Log.d("AppOpenSplash", "onAdFailedToShowFullScreenContentAll: vao 2");

                            }
                        }
                    }
                }
            }.start();
        }
        // Set after the timer is created, so by onFinish v is z unless a later load or impression
        // reset it.
        manager.v = manager.z;
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AppOpenManager manager = owner.manager;
        // Setting A here makes a pending countdown cancel itself on its next tick.
        manager.A = true;
        manager.v = manager.w;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }

    public SplashFullScreenCallback(SplashAdLoadCallback owner) {
        this.owner = owner;
    }


}
