/*
 * Reports each paid event of one native ad to AdTracker with code 3, using the context and unit id
 * given at construction and the ad's mediation adapter class name.
 */
package elrino.admob;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import tracking.AdTracker;

public final class NativePaidEventListener implements OnPaidEventListener {
    public final Context context;
    public final String adUnitId;
    public final NativeAd nativeAd;

    public NativePaidEventListener(Context context, String adUnitId, NativeAd nativeAd) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // getValueMicros gives the value in millionths of the currency unit.
        Log.d("ElrinoAdmob", "OnPaidEvent getInterstitalAds:" + adValue.getValueMicros());
        AdTracker.trackPaidEvent(context, adValue, adUnitId, nativeAd.getResponseInfo().getMediationAdapterClassName(), 3);
    }
}
