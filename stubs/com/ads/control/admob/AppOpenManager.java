package com.ads.control.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.List;

import ads.AdCallback;
import elrino.admob.AdFallbackCallback;

/**
 * Stand-in for the app-open manager of the com.ads.control ad wrapper (not served), under the
 * wrapper's short field names that the app's own splash callbacks use. It loads no resume ad of its
 * own; it shows an app-open ad only when one was loaded and handed to it in d.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static AppOpenManager instance;

    /** True while a resume ad is on screen. */
    public static boolean H;

    /** Loaded resume ad, and the ad k() shows. */
    public AppOpenAd c;
    public AppOpenAd d;
    /** Resume ad unit, and the splash ad unit clicks are reported under. */
    public String f;
    public String g;
    public Activity h;
    public Application i;
    /** Splash timeout in ms. */
    public int l;
    /** An interstitial is on screen; a click on an ad skips the next resume ad. */
    public boolean n;
    public boolean o;
    /** Activities that never get a resume ad. */
    public final List<Class> p = new ArrayList<>();
    public Class q;
    /** The two splash ads (high floor, all prices) and their states: 0 or one of w..z. */
    public AppOpenAd s;
    public AppOpenAd t;
    public int u;
    public int v;
    /** States: loaded, failed to load, shown, failed to show. */
    public final int w = 1;
    public final int x = 2;
    public final int y = 3;
    public final int z = 4;
    /** A splash ad is on screen or was shown. */
    public boolean A;
    public CountDownTimer B;
    public long C;

    public static AppOpenManager g() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }

    public static AppOpenManager getInstance() {
        return g();
    }

    /** Shows d; callback hears of its dismissal or failure through AdFallbackCallback. */
    public void k(AppCompatActivity activity, AdCallback callback) {
        d.setFullScreenContentCallback(new AdFallbackCallback(this, callback, activity));
        d.show(activity);
    }

    /** Would load the next resume ad; this stand-in has none to load. */
    public void e(boolean afterShow) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        h = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (h == activity) h = null;
    }
}
