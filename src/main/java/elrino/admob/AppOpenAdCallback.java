/*
 * Handles the full-screen events of the manager's app open ad. A click is tracked against the
 * manager's h activity with its g value. Showing sets the static H flag and clears d. Dismissal
 * clears c and H and then calls e(true). A failure to show changes nothing.
 */
package elrino.admob;

import android.app.Activity;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import tracking.AdTracker;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        final AppOpenManager appManager = this.manager;
        Activity currentActivity = appManager.h;
        // Tracking needs an activity as its context, so a click made while h is null is not
        // tracked at all.
        if (currentActivity != null) {
            AdTracker.trackClick(currentActivity, appManager.g);
        }

    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenManager appManager = this.manager;
        // c and H are reset before e(true) runs, so e already sees the dismissed state.
        appManager.c = null;
        AppOpenManager.H = false;
        this.manager.e(true);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager appManager = this.manager;
        AppOpenManager.H = true;
        appManager.d = null;
    }

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }
}
