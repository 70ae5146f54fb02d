/*
 * Measurement SDK callback that repackages an event's name, timestamp and params into a new
 * Bundle. It hands that Bundle, with code 3, to the listener of its EventLogger.
 */
package analytics.events;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import analytics.events.a;

public final class EventLogListener implements AppMeasurementSdk.OnEventListener {
  public final EventLogger owner;

  public EventLogListener(EventLogger eventLogger) {
    owner = eventLogger;
  }

  @Override
  public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
    // Events with a null origin are dropped before any Bundle is built.
    if (origin == null || a.a.contains(name)) return;

    Bundle data = new Bundle();
    data.putString("name", name);
    data.putLong("timestampInMillis", timestampInMillis);
    data.putBundle("params", params);
    ((fa.c_2) owner.listener).a(3, data);
  }
}
