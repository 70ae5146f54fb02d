package com.ads.control.applovin;

import com.applovin.mediation.ads.MaxAppOpenAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AppLovin app-open manager of the com.ads.control ad wrapper (not served), under
 * the wrapper's short names. It shows nothing: its ad never loads.
 */
public final class AppOpenMax {
    private static AppOpenMax instance;

    /** The resume ad. */
    public MaxAppOpenAd c;
    /** Activities that never get a resume ad. */
    public final List<Class> g = new ArrayList<>();
    /** An interstitial is on screen; an ad was clicked; the resume ad is on screen. */
    public boolean i;
    public boolean j;
    public boolean k_3;

    public static AppOpenMax e() {
        if (instance == null) instance = new AppOpenMax();
        return instance;
    }

    /** Called after the resume ad loads, fails or closes; with no ad shown there is nothing to settle. */
    public void d() {
    }
}
