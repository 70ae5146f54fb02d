package com.vungle.warren;

/** Stand-in for the Vungle SDK's logger (not served by a registry): d drops the message. */
public final class VungleLogger {
    public static void d(String tag, String message) {
    }
}
