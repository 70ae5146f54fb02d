/*
 * Holds loaded ads in static fields shared across the app, and starts loading the two result
 * native ads. loadNativeAds checks each result slot. When the slot is still null and its remote
 * flag reads true, it asks AdController to load the ad with a listener, and that listener later
 * fills the slot and notifies the static AdStateListener. A filled slot is never requested again.
 * A slot whose load failed stays null, so it is requested on the next call.
 */
package ads;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;

import com.ralrito.speedtest.smarttest.R;

import adcore.AdController;
import adsmodel.InterstitialAdHolder;
import adsmodel.NativeAdHolder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

public final class AdManager {
    @SuppressLint("StaticFieldLeak")
    public static NativeAdHolder nativeOnboardingHighAd;

    @SuppressLint("StaticFieldLeak")
    public static NativeAdHolder nativeOnboardingAd;

    public static InterstitialAdHolder fullscreenAd;

    @SuppressLint("StaticFieldLeak")
    public static NativeAdHolder nativeResultAd;

    @SuppressLint("StaticFieldLeak")
    public static NativeAdHolder nativeResultHighAd;

    @SuppressLint("StaticFieldLeak")
    public static NativeAdHolder nativeLanguageAd;

    @SuppressLint("StaticFieldLeak")
    public static NativeAdHolder nativeLanguageHighAd;

    /**
     * The single observer that the result-ad listeners call when a slot fills or a load fails. It
     * may be null, and those listeners check for that first.
     */
    public static AdStateListener listener;

    public static void loadNativeAds(FragmentActivity activity) {
        if (nativeResultHighAd == null) {
            // Starts false, so the load is skipped when the config is disabled, when remoteConfig
            // is unset, or when reading the flag throws.
            boolean isResultHighEnabled = false;
            try {
                if (RemoteAdConfig.enabled) {
                    FirebaseRemoteConfig config = RemoteAdConfig.remoteConfig;
                    if (config == null) {
                        // Throws when enabled is true but remoteConfig was never set. The catch
                        // below absorbs it and leaves the flag false.
                        Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                        throw null;
                    }
                    isResultHighEnabled = config.getBoolean("native_result_high");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (isResultHighEnabled) {
                // NativeResultHighListener stores whatever ad this load delivers in
                // nativeResultHighAd.
                AdController.getInstance().load(activity, "NATIVE_RESULT_HIGH_AD_UNIT_ID", R.layout.layout_native_large, new NativeResultHighListener());
            }
        }

        // Checked on its own, so one call may request both the high and the plain result ad.
        if (nativeResultAd == null) {
            boolean isResultEnabled = false;
            try {
                if (RemoteAdConfig.enabled) {
                    FirebaseRemoteConfig config = RemoteAdConfig.remoteConfig;
                    if (config == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                        throw null;
                    }
                    isResultEnabled = config.getBoolean("native_result");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isResultEnabled) {
                AdController.getInstance().load(activity, "NATIVE_RESULT_AD_UNIT_ID", R.layout.layout_native_large, new NativeResultListener());
            }
        }
    }

}
