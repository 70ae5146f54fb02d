package com.google.android.gms.measurement.api;

import android.os.Bundle;

/** Stand-in for Google Analytics for Firebase's measurement SDK (not served by a registry): listeners are kept nowhere. */
public final class AppMeasurementSdk {
    public void registerOnMeasurementEventListener(OnEventListener listener) {
    }

    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestampInMillis);
    }
}
