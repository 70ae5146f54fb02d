/*
 * Forwards AppLovin app-open ad events to its AppOpenMax owner. It sets k_3 when an ad is
 * displayed and clears it on hide, and sets j on click. On load failure, display failure and hide
 * it calls d(). The display-failure and hide paths first call loadAd on c.
 */
package app.ads;

import android.util.Log;

import com.ads.control.applovin.AppOpenMax;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class AppOpenListener implements MaxAdListener {

    public final AppOpenMax owner;

    public AppOpenListener(AppOpenMax owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        Log.d("AppOpenMax", "onAdLoaded: ");
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        owner.k_3 = true;
        Log.d("AppOpenMax", "onAdDisplayed: ");
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        Log.d("AppOpenMax", "onAdClicked: ");
        owner.j = true;
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("AppOpenMax", "onAdLoadFailed: ");
        owner.d();
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.d("AppOpenMax", "onAdDisplayFailed: ");
        // Display failure calls loadAd on c before d(), while load failure only calls d().
        owner.c.loadAd();
        owner.d();
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        Log.d("AppOpenMax", "onAdHidden: ");
        owner.c.loadAd();
        owner.d();
        // k_3 is cleared only after loadAd and d() have been called.
        owner.k_3 = false;
    }
}
