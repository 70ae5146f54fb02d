package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdValue (play-services-ads, not served); no paid event ever fires here. */
public final class AdValue {
    private final long valueMicros;

    public AdValue(long valueMicros) {
        this.valueMicros = valueMicros;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
