package com.vungle.warren;

/** Stand-in for the Vungle SDK entry point (not served by a registry): reConfigure does nothing. */
public final class Vungle {
    public static void reConfigure() {
    }
}
