/*
 * Relays AppLovin native ad load, failure and click events to a NativeAdCallback, using the shared
 * AdManager for click logging. The callback is required, since every handler calls it without a
 * null check.
 */
package app.ads;

import android.util.Log;

import com.ads.control.applovin.AppOpenMax;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import control.AdController;

import common.AdEvents;

public final class NativeAdListener extends MaxNativeAdListener {

	public final AdManager manager;
	public final NativeAdCallback callback;

	/**
	 * The AdController.NativeCallback argument is stored as a NativeAdCallback.
	 */
	public NativeAdListener(AdManager manager, AdController.NativeCallback callback) {
		this.manager = manager;
		this.callback = callback;
	}

	@Override
	public final void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
		Log.d("AppLovin", "onNativeAdLoaded ");
		// Only the rendered view is passed on; the MaxAd is not forwarded.
		callback.onLoaded(view);
	}

	@Override
	public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
		Log.e("AppLovin", "onAdFailedToLoad: " + error.getMessage());
		// The MaxError is handed to onFailed.
		this.callback.onFailed(error);
	}

	/**
	 * The click is logged with the manager's context before the callback is notified. The flag j
	 * is set on AppOpenMax only when disableAdResumeWhenClickAds is true.
	 */
	@Override
	public final void onNativeAdClicked(MaxAd ad) {
		Log.e("AppLovin", "onNativeAdClicked: ");
		AdEvents.logClick(manager.context, ad.getAdUnitId());
		callback.onClicked();
		if (manager.disableAdResumeWhenClickAds) {
			AppOpenMax.e().j = true;
		}
	}
}
