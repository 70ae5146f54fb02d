package com.adjust.sdk;

/** Stand-in for Adjust's OnAttributionChangedListener (adjust-android 4.x, not served). */
public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution value);
}
