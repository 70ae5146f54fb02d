package callback;

/** What an AppLovin interstitial of the ad wrapper tells its caller; both events are no-ops. */
public class AdCallback {
    public void onAdClicked() {
    }

    /** The interstitial is done with, shown or not. */
    public void onAdFinished() {
    }
}
