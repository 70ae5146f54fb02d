package tracking;

import android.content.Context;

import com.google.android.gms.ads.AdValue;

/**
 * Reports AdMob ad revenue and clicks to the attribution SDK. Adjust is a stand-in in this build,
 * so there is nowhere to send them.
 */
public final class AdTracker {
    /** Set once Adjust is set up. */
    public static boolean adjustEnabled;

    /** adType: 1 banner, 3 native, 5 app-open. */
    public static void trackPaidEvent(Context context, AdValue adValue, String adUnitId, String adapterClassName, int adType) {
    }

    public static void trackClick(Context context, String adUnitId) {
    }
}
