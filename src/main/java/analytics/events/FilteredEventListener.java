/*
 * Measurement SDK callback for EventForwarder. It reports only events whose name is in the owner's
 * allowedEvents set. Each report goes to the owner's listener with code 2, as a Bundle holding one
 * string under the key "events".
 */
package analytics.events;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzgo;

import java.util.HashSet;

import analytics.events.a;

public final class FilteredEventListener implements AppMeasurementSdk.OnEventListener {
  public final EventForwarder owner;

  public FilteredEventListener(EventForwarder eventForwarder) {
    owner = eventForwarder;
  }

  @Override
  public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
    // Names missing from allowedEvents are ignored, so an empty set forwards nothing.
    if (owner.allowedEvents.contains(name)) {

      Bundle data = new Bundle();
      HashSet excluded = a.a;
      // Report the internal event name where one is known, otherwise the name as given
      String internalName = zzgo.zza(name);
      data.putString("events", internalName != null ? internalName : name);
      ((fa.c_2) owner.listener).a(2, data);
    }
  }
}
