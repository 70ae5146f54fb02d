/*
 * Lazily created shared holder for ad state; the listeners read its context, loader and
 * disableAdResumeWhenClickAds flag. Created on the first getInstance call and reused after that.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

import dialogs.LoadingDialog;

public final class AdManager {
	public static AdManager instance;

	public static AdManager getInstance() {
		if (instance == null) {
			instance = new AdManager();
		}
		return instance;
	}
	public int counter = 0;
	public Context context;
	public boolean disableAdResumeWhenClickAds = false;
	public LoadingDialog loader;
	public MaxNativeAdView nativeAdView;
}
