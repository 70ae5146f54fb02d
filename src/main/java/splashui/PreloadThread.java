package splashui;

import com.ralrito.speedtest.smarttest.views.splash.SplashActivity;

import ads.RemoteAdConfig;

/**
 * Waits for the remote flags (at most 5 s), then starts the splash's ad loading on the main thread.
 * Without the open-splash ad nothing else leaves the splash, so a second loadAdsFor moves on.
 */
public final class PreloadThread extends Thread {
    public final SplashActivity activity;

    public PreloadThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        for (int waited = 0; !activity.getConfigLoaded() && waited < 5000; waited += 100) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                break;
            }
        }
        activity.runOnUiThread(() -> {
            SplashActivity.loadAdsFor(activity);
            if (!openSplashEnabled()) {
                SplashActivity.loadAdsFor(activity);
            }
        });
    }

    private static boolean openSplashEnabled() {
        try {
            return RemoteAdConfig.enabled && RemoteAdConfig.remoteConfig.getBoolean("open_splash_all");
        } catch (Exception e) {
            return false;
        }
    }
}
