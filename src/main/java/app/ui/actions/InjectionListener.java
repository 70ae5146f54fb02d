/*
 * On the first context callback, gets the owner's generated component and calls refresh on it.
 */
package app.ui.actions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectionListener implements OnContextAvailableListener {
    public final InjectedActivity owner;

    public InjectionListener(InjectedActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!owner.injected) {
            // Set before refresh, so any later callback skips injection.
            owner.injected = true;
            Refreshable refreshable = (Refreshable) owner.generatedComponent();
            refreshable.refresh();
        }
    }
}
