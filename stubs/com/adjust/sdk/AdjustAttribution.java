package com.adjust.sdk;

/** Stand-in for Adjust's AdjustAttribution (adjust-android 4.x, not served); none is ever made here. */
public final class AdjustAttribution {
}
