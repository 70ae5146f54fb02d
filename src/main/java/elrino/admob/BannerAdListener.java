/*
 * Drives a banner slot while its ad loads. The shimmer placeholder stays until the load ends; then
 * either the ad container is revealed, or both views are hidden and the callback gets the error.
 * After a successful load, a PaidEventContinuation is attached so revenue is tracked with banner
 * code 1. Clicks are tracked under the fixed adUnitId and forwarded to the callback.
 */
package elrino.admob;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ads.control.admob.AppOpenManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import ads.AdCallback;
import banner.BannerCallback;
import tracking.AdTracker;

public final class BannerAdListener extends AdListener {
    public final String adUnitId;
    public final AdManager manager;
    public final AdCallback listener;
    public final AdView adView;
    public final ShimmerFrameLayout shimmerLayout;
    public final FrameLayout adContainer;

    public BannerAdListener(AdManager manager, ShimmerFrameLayout shimmerLayout, FrameLayout adContainer, BannerCallback adCallback, AdView adView) {
        this.manager = manager;
        this.shimmerLayout = shimmerLayout;
        this.adContainer = adContainer;
        this.listener = adCallback;
        this.adView = adView;
        // This fixed unit id is used only for click tracking; paid events use the AdView's own
        // unit id.
        adUnitId = "YOUR_BANNER_AD_UNIT_ID";
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // The AppOpenManager singleton's o is touched only when the manager's
        // disableAdResumeWhenClickAds flag is on.
        if (manager.disableAdResumeWhenClickAds) {
            AppOpenManager.g().o = true;
        }
        AdTracker.trackClick(manager.context, adUnitId);
        if (listener != null) listener.onClicked();
    }

    @Override
    public void onAdLoaded() {
        Log.d("ElrinoAdmob", "Banner adapter class name: " + adView.getResponseInfo().getMediationAdapterClassName());
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        // A new paid listener, holding this listener and the AdView, is attached on every
        // successful load.
        adView.setOnPaidEventListener(new PaidEventContinuation(this, adView));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        shimmerLayout.stopShimmer();
        // Both views become GONE, so the failed slot takes no layout space.
        adContainer.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.GONE);
        if (listener != null) {
            listener.onLoadFailed(loadAdError);
        }
    }

}
