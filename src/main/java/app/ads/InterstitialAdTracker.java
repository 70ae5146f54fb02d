/*
 * Handles one interstitial's events. It sets AppOpenMax.e().i while the ad is on screen and saves
 * the display time to shared preferences. It logs clicks and notifies the callback. On hide or
 * display failure it reports onAdFinished and dismisses the manager's loader.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.ads.control.applovin.AppOpenMax;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import callback.AdCallback;

import common.AdEvents;

import control.InterstitialCallback;

public final class InterstitialAdTracker implements MaxAdListener {

	public final boolean reloadOnHide;
	public final AdCallback dismissCallback;
	public final AdManager manager;
	public final MaxInterstitialAd ad;
	/**
	 * Though typed Context, it is cast to AppCompatActivity in onAdHidden, so the activity passed
	 * in must be one.
	 */
	public final Context activity;

	public InterstitialAdTracker(
			AdManager manager,
			FragmentActivity activity,
			InterstitialCallback dismissCallback,
			MaxInterstitialAd ad)
	{
		this.manager = manager;
		this.activity = activity;
		this.dismissCallback = dismissCallback;
		// Always false from this constructor.
		this.reloadOnHide = false;
		this.ad = ad;
	}

	@Override
	public final void onAdLoaded(MaxAd ad) {}

	@Override
	public final void onAdLoadFailed(String adUnitId, MaxError error) {}

	@Override
	public final void onAdDisplayed(MaxAd ad) {
		AppOpenMax.e().i = true;
		Context context = activity;
		// Stores wall-clock milliseconds of this impression; apply() writes it to disk
		// asynchronously.
		SharedPreferences prefs = context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE);
		prefs.edit().putLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", System.currentTimeMillis()).apply();
	}

	@Override
	public final void onAdClicked(MaxAd ad) {
		AdEvents.logClick(activity, ad.getAdUnitId());
		AdCallback callback = dismissCallback;
		if (callback != null) {
			callback.onAdClicked();
		}
		if (manager.disableAdResumeWhenClickAds) {
			AppOpenMax.e().j = true;
		}
	}

	@Override
	public final void onAdHidden(MaxAd ad) {
		// Reset before the callback check, so i is cleared even when no callback was given.
		AppOpenMax.e().i = false;

		AdCallback callback = this.dismissCallback;

		if (callback != null) {
			AppCompatActivity activity = (AppCompatActivity) this.activity;

			// Below RESUMED, onAdFinished is skipped and the loader stays shown; only the log line
			// runs.
			if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
				callback.onAdFinished();

				if (reloadOnHide) {
					MaxInterstitialAd targetAd = this.ad;
					if (targetAd != null && !targetAd.isReady()) {
						targetAd.loadAd();
					}
				}

				// The loader is dismissed after onAdFinished returns.
				Dialog loader = manager.loader;
				if (loader != null) {
					loader.dismiss();
				}
			}
		}

		Log.d("AppLovin", "onAdHidden: " + ((AppCompatActivity) activity).getLifecycle().getCurrentState());
	}

	@Override
	public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
		Log.e("AppLovin", "onAdDisplayFailed: " + error.getMessage());
		AdCallback callback = this.dismissCallback;
		// Unlike onAdHidden, this path ignores the lifecycle state. With a null callback the
		// loader is not dismissed.
		if (callback != null) {
			callback.onAdFinished();
			Dialog loader = manager.loader;
			if (loader != null) {
				loader.dismiss();
			}
		}
	}
}
