package com.adjust.sdk;

/** Stand-in for Adjust's AdjustEventFailure (adjust-android 4.x, not served); none is ever made here. */
public final class AdjustEventFailure {
}
