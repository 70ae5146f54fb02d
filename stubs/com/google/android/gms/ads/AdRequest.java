package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads' AdRequest (play-services-ads, not served). */
public final class AdRequest {
    /** Google's code for "the request was fine but no ad was there to serve". */
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static final class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
