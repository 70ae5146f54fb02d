package control;

import callback.AdCallback;

/** Goes on to next's action once an AppLovin interstitial is done with. */
public class InterstitialCallback extends AdCallback {
    private final config.InterstitialCallback next;

    public InterstitialCallback(config.InterstitialCallback next) {
        this.next = next;
    }

    @Override
    public void onAdFinished() {
        next.onNextAction();
    }
}
