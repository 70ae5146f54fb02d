package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * What an AdMob ad of the ad wrapper tells its caller; every event is a no-op, so a subclass
 * overrides only the ones it needs.
 */
public class AdCallback {
    /** The ad was closed, or the flow it stood in should go on. */
    public void onDismissed() {
    }

    public void onClicked() {
    }

    public void onLoadFailed(LoadAdError error) {
    }

    public void onShowFailed() {
    }

    /** An interstitial is done with, shown or not. */
    public void onFinished() {
    }

    public void onNativeLoaded(NativeAd nativeAd) {
    }
}
