package com.adjust.sdk;

/** Stand-in for Adjust's OnEventTrackingSucceededListener (adjust-android 4.x, not served). */
public interface OnEventTrackingSucceededListener {
    void onFinishedEventTrackingSucceeded(AdjustEventSuccess value);
}
