/*
 * Receives the load result of the splash app open ad. On success it cancels the posted timeout,
 * attaches a paid-event listener, stores the ad in the manager's t and sets v to w. When A is
 * false and u equals x or z, it configures the AppOpenManager.g() instance with the splash class,
 * ad unit id and a 25000 ms value, then shows the ad. On failure it sets v to x, and when u equals
 * x or z it dismisses the listener unless A is set.
 */
package elrino.admob;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ralrito.speedtest.smarttest.views.splash.SplashActivity;

import ads.AdCallback;
import openad.SplashOpenCallback;
import timeout.SplashTimeout;

public final class SplashAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;
    public final AdCallback listener;
    public final Handler handler;
    public final Runnable timeoutRunnable;
    public final Class splashClass;
    public final String adUnitId;
    public final int timeoutMillis;
    public final Activity activity;

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AppOpenManager manager = this.manager;
        // v is assigned x, and loadFailed holds that same value for the comparison below.
        int loadFailed = manager.v = manager.x;
        int u = manager.u;
        if (u == loadFailed || u == manager.z) {
            Log.d("AppOpenSplash", "onAdFailedToLoad: All");
            AdCallback callback = this.listener;
            // The listener may be null. When A is already set, the failure is not reported as a
            // dismissal.
            if (callback != null && !this.manager.A) {
               callback.onDismissed();
            }
            // The timeout is removed only in this matched case; otherwise the runnable stays
            // posted.
            handler.removeCallbacks(timeoutRunnable);
        }
    }

    @Override
    public final void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        // Cancelled first so the timeout cannot fire after the ad has already arrived.
        handler.removeCallbacks(timeoutRunnable);
        appOpenAd.setOnPaidEventListener(new EventDispatcher(0, this, appOpenAd));
        AppOpenManager manager = this.manager;
        manager.t = appOpenAd;
        manager.v = manager.w;
        if (!manager.A) {
            int u = manager.u;
            if (u == manager.x || u == manager.z) {
                // The settings are written to the instance returned by AppOpenManager.g(), while
                // the show itself uses this.manager.t.
                AppOpenManager am = AppOpenManager.g();
                am.q = splashClass;
                am.g = adUnitId;
                am.l = timeoutMillis;
                this.manager.t.show(activity);
                Log.d("AppOpenSplash", "show All");
            }
        }
        // Attached even when the show is skipped; when show was called, this happens after that
        // call.
        this.manager.t.setFullScreenContentCallback(new SplashFullScreenCallback(this));
    }

    public SplashAdLoadCallback(Activity activity, Handler handler, AppOpenManager manager, SplashOpenCallback listener, SplashTimeout timeoutRunnable) {
        this.manager = manager;
        this.listener = listener;
        this.handler = handler;
        this.timeoutRunnable = timeoutRunnable;
        this.splashClass = SplashActivity.class;
        this.adUnitId = "ca-app-pub-0000000000000000/0000000000";
        this.timeoutMillis = 25000;
        this.activity = activity;
    }


}
