package adcallback;

import ads.AdCallback;

/**
 * Told when a splash app-open ad shown late (AppOpenManager.k) has been closed or could not be
 * shown: either way the screen behind it can go on.
 */
public class ResumeListener extends AdCallback {
    public void onReady() {
    }

    @Override
    public void onDismissed() {
        onReady();
    }

    @Override
    public void onShowFailed() {
        onReady();
    }
}
