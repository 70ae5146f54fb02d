package elrino.admob;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adsmanager.AdmobInterstitialCallback;

/** The AdMob side of the ad wrapper: its context, switches, and the loading dialog before an interstitial. */
public final class AdManager {
    private static AdManager instance;

    public Context context;
    /** A click on an ad skips the next resume ad. */
    public boolean disableAdResumeWhenClickAds;
    public boolean disableAdResumeByClickAction;
    /** Interstitials tell only onFinished when closed, not onDismissed too. */
    public boolean callbackOnDismiss;
    public Dialog loadingDialog;
    /** Interstitial show requests since the last shown one. */
    public int counter;

    public static AdManager getInstance() {
        if (instance == null) instance = new AdManager();
        return instance;
    }

    /** Warns that a test ad unit is in use; adType 2 is a banner. */
    public static void notifyTestAdId(Context context, int adType, String adUnitId) {
        Log.e("ElrinoAdmob", "Test ad unit in use (type " + adType + "): " + adUnitId);
    }

    public static void loadInterstitial(Activity activity, String adUnitId, AdmobInterstitialCallback callback) {
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), callback);
    }
}
