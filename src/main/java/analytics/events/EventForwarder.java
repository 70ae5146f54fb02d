/*
 * Registers a FilteredEventListener with the measurement SDK, which forwards events named in
 * allowedEvents to the listener with code 2. The set starts empty, so nothing passes until names
 * are added.
 */
package analytics.events;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;

public final class EventForwarder {
  public final ca.a.a_2 listener;
  public final HashSet<String> allowedEvents;

  public EventForwarder(final AppMeasurementSdk sdk, final fa.c_2 listener)
  {
    this.listener = listener;
    sdk.registerOnMeasurementEventListener(new FilteredEventListener(this));
    this.allowedEvents = new HashSet<>();
  }
}
