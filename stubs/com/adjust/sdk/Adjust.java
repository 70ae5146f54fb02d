package com.adjust.sdk;

/** Stand-in for Adjust's Adjust (adjust-android 4.x, not served): sends nothing. */
public final class Adjust {
    private Adjust() {
    }

    public static void onCreate(AdjustConfig config) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
