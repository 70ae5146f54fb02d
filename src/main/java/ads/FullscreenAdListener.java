/*
 * Stores each interstitial passed to onInterstitialLoad in AdManager.fullscreenAd, replacing any
 * earlier one. It notifies no listener.
 */
package ads;

import config.InterstitialCallback;

import adsmodel.InterstitialAdHolder;

public final class FullscreenAdListener extends InterstitialCallback {

    public FullscreenAdListener() {

    }

    @Override
    public void onInterstitialLoad(InterstitialAdHolder fullscreenAd) {
        AdManager.fullscreenAd = fullscreenAd;
    }

}
