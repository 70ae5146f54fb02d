package com.iab.omid.library.applovin.adsession;

import android.view.View;

/** Stand-in for AppLovin's bundled IAB Open Measurement ad session (not served by a registry). */
public final class a {
    public StatePublisher getAdSessionStatePublisher() {
        return null;
    }

    /** Whether the session has started. */
    public boolean f() {
        return false;
    }

    /** The ad view. */
    public View e() {
        return null;
    }

    public static final class StatePublisher {
        /** Tells the ad's web view whether the app is in the foreground. */
        public void a(boolean foreground) {
        }
    }
}
