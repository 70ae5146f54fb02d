package app.ads;

import android.content.Context;
import android.util.Log;

import com.ads.control.applovin.AppOpenMax;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import common.AdEvents;

/**
 * Only load results and clicks are handled here; display, hide and display-failure events do
 * nothing.
 */
public final class InterstitialAdListener implements MaxAdListener {

	public final AdManager manager;
	public final Context context;

	public InterstitialAdListener(AdManager manager, Context context) {
		this.manager = manager;
		this.context = context;
	}

	@Override
	public final void onAdLoaded(MaxAd ad) {
		Log.d("AppLovin", "onAdLoaded: getInterstitialAds");
	}

	@Override
	public final void onAdLoadFailed(String adUnitId, MaxError error) {
		Log.e("AppLovin", "onAdLoadFailed: getInterstitialAds " + error.getMessage());
	}

	@Override
	public final void onAdDisplayed(MaxAd ad) {}

	/**
	 * Clicks are logged with the context given at construction rather than the manager's. The flag
	 * j is set on AppOpenMax only when disableAdResumeWhenClickAds is true.
	 */
	@Override
	public final void onAdClicked(MaxAd ad) {
		AdEvents.logClick(context, ad.getAdUnitId());
		if (manager.disableAdResumeWhenClickAds) {
			AppOpenMax.e().j = true;
		}
	}

	@Override
	public final void onAdHidden(MaxAd ad) {}

	@Override
	public final void onAdDisplayFailed(MaxAd ad, MaxError error) {}
}
