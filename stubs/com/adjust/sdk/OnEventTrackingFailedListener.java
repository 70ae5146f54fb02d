package com.adjust.sdk;

/** Stand-in for Adjust's OnEventTrackingFailedListener (adjust-android 4.x, not served). */
public interface OnEventTrackingFailedListener {
    void onFinishedEventTrackingFailed(AdjustEventFailure value);
}
