/*
 * Registers an EventLogListener with the measurement SDK, so events with an origin reach the given
 * listener.
 */
package analytics.events;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class EventLogger {
  public final ca.a.a_2 listener;

  public EventLogger(AppMeasurementSdk sdk, fa.c_2 listener)
  {
    this.listener = listener;
    sdk.registerOnMeasurementEventListener(new EventLogListener(this));
  }
}
