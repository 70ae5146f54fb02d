/*
 * Loads the splash app-open ad and decides what to show when loading ends. On success it cancels
 * the pending timeout runnable and attaches a paid-event tracker. It also stores the ad in the
 * manager's s, shows it unless A is already set, and installs an AppOpenFullScreenCallback that
 * reads back this object's fields. On failure it may show the manager's t ad instead. When v is x
 * or z, it also reports dismissal and cancels the timeout.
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

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Class splashClass;
    public final String adUnitId;
    public final AdCallback listener;
    public final Activity activity;
    public final Handler handler;
    public final Runnable timeoutRunnable;
    public final AppOpenManager manager;
    public final int timeoutMillis;
    /**
     * Taken when the object is built. AppOpenFullScreenCallback subtracts it from the current time
     * to find how much of timeoutMillis remains.
     */
    public final long startTime = System.currentTimeMillis();

    public AppOpenLoadCallback(Activity activity, Handler handler, AppOpenManager manager, SplashOpenCallback listener, SplashTimeout timeout) {
        this.manager = manager;
        // The splash class, ad unit id and 25000 ms timeout are fixed here rather than passed in.
        // They are copied into the AppOpenManager singleton each time t is shown in its place.
        splashClass = SplashActivity.class;
        adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
        timeoutMillis = 25000;
        this.activity = activity;
        this.listener = listener;
        this.handler = handler;
        timeoutRunnable = timeout;
    }

    @Override
    public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        // The load finished, so the timeout runnable must not fire afterwards.
        handler.removeCallbacks(timeoutRunnable);
        appOpenAd.setOnPaidEventListener(new AppOpenLoadPaidListener(this, appOpenAd));
        manager.s = appOpenAd;
        manager.u = manager.w;
        if (!manager.A) {
            appOpenAd.show(activity);
            Log.d("AppOpenSplash", "show High");
        }
        // The content callback is set on s after show has been called, and it is set whether or
        // not the ad was shown.
        manager.s.setFullScreenContentCallback(new AppOpenFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // u is set to x first, whatever v holds, so the checks below and later readers of u see
        // the failed state.
        manager.u = manager.x;
        if (manager.v == manager.w && !manager.A && manager.t != null) {
            Log.d("AppOpenSplash", "onAdFailedToLoad: High");
            AppOpenManager appOpenManager = AppOpenManager.g();
            appOpenManager.q = splashClass;
            appOpenManager.g = adUnitId;
            appOpenManager.l = timeoutMillis;
            manager.t.show(activity);
        }
        // When v is x or z, the listener is told the splash is done unless A is set. The timeout
        // is cancelled either way.
        if (manager.v == manager.x || manager.v == manager.z) {
            Log.d("AppOpenSplash", "onAdFailedToHigh: High");
            if (listener != null) {
                if (!manager.A) listener.onDismissed();
            }
            handler.removeCallbacks(timeoutRunnable);
        }
    }
}
