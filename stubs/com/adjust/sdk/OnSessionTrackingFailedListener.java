package com.adjust.sdk;

/** Stand-in for Adjust's OnSessionTrackingFailedListener (adjust-android 4.x, not served). */
public interface OnSessionTrackingFailedListener {
    void onFinishedSessionTrackingFailed(AdjustSessionFailure value);
}
