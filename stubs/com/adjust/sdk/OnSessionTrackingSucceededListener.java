package com.adjust.sdk;

/** Stand-in for Adjust's OnSessionTrackingSucceededListener (adjust-android 4.x, not served). */
public interface OnSessionTrackingSucceededListener {
    void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess value);
}
