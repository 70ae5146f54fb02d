/*
 * In dev builds only, checks that a native ad's media view is at least 120 dp on each side, and
 * shows a toast when it is smaller. Before layout, getWidth and getHeight read as zero, so the
 * check would always warn then.
 */
package elrino.admob;

import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import com.google.android.gms.ads.nativead.NativeAdView;

import variant.AdVariant;

public final class NativeMediaSizeChecker implements Runnable {
    public final NativeAdView nativeAdView;
    public final AdManager manager;

    public NativeMediaSizeChecker(AdManager manager, NativeAdView adView) {
        this.manager = manager;
        nativeAdView = adView;
    }

    @Override
    public void run() {
        // Without a context, or outside dev builds, nothing is checked.
        if (manager.context == null || !AdVariant.isDev) return;
        // Converts 120 dp to pixels. At a density of 2.0 this is 240 px, so a 300x200 px media
        // view fails on its height.
        float sizeMin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, manager.context.getResources().getDisplayMetrics());
        Log.e("ElrinoAdmob", "Native sizeMin: " + sizeMin);
        Log.e("ElrinoAdmob", "Native w/h media : " + nativeAdView.getMediaView().getWidth() + "/" + nativeAdView.getMediaView().getHeight());

        // Either side below the minimum is enough to trigger the warning.
        if (nativeAdView.getMediaView().getWidth() < sizeMin || nativeAdView.getMediaView().getHeight() < sizeMin) {
            Toast.makeText(manager.context, "Size media native not valid", Toast.LENGTH_SHORT).show();
        }
    }
}
