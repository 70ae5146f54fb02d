package common;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;

/**
 * Reports AppLovin ad clicks and revenue to the attribution SDK. Adjust is a stand-in in this
 * build, so there is nowhere to send them.
 */
public final class AdEvents {
    public static void logClick(Context context, String adUnitId) {
    }

    public static void logRevenue(Activity activity, MaxAd ad, int adType) {
    }
}
