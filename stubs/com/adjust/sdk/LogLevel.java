package com.adjust.sdk;

/** Stand-in for Adjust's LogLevel (adjust-android 4.x, not served). */
public enum LogLevel {
    VERBOSE
}
