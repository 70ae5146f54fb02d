package com.adjust.sdk;

/** Stand-in for Adjust's AdjustSessionSuccess (adjust-android 4.x, not served); none is ever made here. */
public final class AdjustSessionSuccess {
}
