package adcore;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.adjust.sdk.Adjust;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import adconfig.AdsConfig;
import adsmodel.NativeAdHolder;
import config.InterstitialCallback;

/**
 * The ad wrapper's front: its settings, and the native ads screens load and show. The ad networks
 * are stand-ins in this build, so every load ends in callback.onAdFailedToLoad().
 */
public class AdController {
    public static final AdController instance = new AdController();

    public AdsConfig config;

    public static AdController getInstance() {
        return instance;
    }

    /** Loads a native ad for layoutRes; the answer comes on the main looper. */
    public void load(Activity activity, String adUnitId, int layoutRes, InterstitialCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onAdFailedToLoad);
    }

    /** Puts ad into frame in place of its shimmer placeholder. */
    public void show(Activity activity, NativeAdHolder ad, FrameLayout frame, ShimmerFrameLayout shimmer) {
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(ad.layoutRes, null);
        adView.setNativeAd(ad.nativeAd);
        frame.removeAllViews();
        frame.addView(adView);
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        frame.setVisibility(View.VISIBLE);
    }

    /** Tells Adjust when the app comes to the front and leaves it. */
    public static class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
