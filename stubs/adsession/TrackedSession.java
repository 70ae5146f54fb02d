package adsession;

import android.view.View;

import java.lang.ref.WeakReference;

/** Stand-in for IAB Open Measurement's ad session (not served by a registry): the ad view it tracks. */
public final class TrackedSession {
    public WeakReference<View> viewRef;
}
