package com.google.android.gms.measurement.internal;

/** Stand-in for Google Analytics for Firebase's event-name table (not served by a registry): no name is known. */
public final class zzgo {
    public static String zza(String name) {
        return null;
    }
}
