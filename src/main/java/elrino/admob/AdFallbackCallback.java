/*
 * Forwards the full-screen events of one ad to an AdCallback. A click is tracked with the context
 * and the manager's g value, then reported. A dismissal or a failed show is reported to the
 * listener and clears the manager's A flag. A successful show sets A.
 */
package elrino.admob;

import android.content.Context;
import android.util.Log;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.AdCallback;
import tracking.AdTracker;

public final class AdFallbackCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;
    public final AdCallback listener;
    public final Context context;

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdTracker.trackClick(context, manager.g);
        listener.onClicked();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        listener.onDismissed();
        // The listener is told about the dismissal before A is cleared, so A still holds its
        // showing value while onDismissed runs.
        manager.A = false;
        Log.d("AppOpenSplash Failed", "onAdDismissedFullScreenContent: vao 1");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        listener.onShowFailed();
        // A failed show is reported first and then clears A, the same order as a dismissal.
        manager.A = false;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        manager.A = true;
    }

    public AdFallbackCallback(AppOpenManager manager, AdCallback listener, Context context) {
        this.manager = manager;
        this.listener = listener;
        this.context = context;
    }


}
