/*
 * Base callback with empty default methods; subclasses override only the native ad events they
 * need.
 */
package app.ads;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class NativeAdCallback {

	public void onLoaded(MaxNativeAdView nativeAd) {};

	public void onInitialized() {};


	public void onFailed(@Nullable MaxError error) {};

	public void onClicked() {}
}
