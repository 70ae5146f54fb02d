package adcore;

import ads.AdCallback;

/**
 * Goes on to next's action once an AdMob interstitial is done with: closed, or failed to show.
 */
public class InterstitialCallback extends AdCallback {
    private final config.InterstitialCallback next;

    public InterstitialCallback(config.InterstitialCallback next) {
        this.next = next;
    }

    @Override
    public void onFinished() {
        next.onNextAction();
    }

    @Override
    public void onShowFailed() {
        next.onNextAction();
    }
}
