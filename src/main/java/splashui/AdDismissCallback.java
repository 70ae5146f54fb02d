package splashui;

import com.ralrito.speedtest.smarttest.views.splash.SplashActivity;

import openad.SplashOpenCallback;

/** What the splash app-open ads and their timeout tell the splash: the splash goes on. */
public final class AdDismissCallback extends SplashOpenCallback {
    public final SplashActivity activity;

    public AdDismissCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        activity.navigateNext();
    }
}
