/*
 * Performs member injection for an InjectableActivity the first time its context becomes
 * available.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
  public final InjectableActivity activity;

  public ContextAvailableListener(InjectableActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      // The flag is set before inject() runs, so later context callbacks do not inject a second
      // time.
      activity.injected = true;
      // The component from generatedComponent() must implement Injectable, or the cast throws.
      Injectable injector = (Injectable) activity.generatedComponent();
      injector.inject();
    }
  }
}
