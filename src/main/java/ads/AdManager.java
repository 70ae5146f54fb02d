package ads;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;

import com.ralrito.speedtest.smarttest.R;

import h3.g_2;

import i3.c_2;
import i3.d_2;

import tg.i_2;

/**
 * Holds the latest ad of each kind; the listeners write these fields and report changes to
 * listener.
 */
public final class AdManager {
    @SuppressLint("StaticFieldLeak")
    public static d_2 interstitialAd;

    @SuppressLint("StaticFieldLeak")
    public static d_2 resumeAd;

    public static c_2 fullscreenAd;

    @SuppressLint("StaticFieldLeak")
    public static d_2 nativeResultAd;

    @SuppressLint("StaticFieldLeak")
    public static d_2 nativeResultHighAd;

    @SuppressLint("StaticFieldLeak")
    public static d_2 bannerAd;

    @SuppressLint("StaticFieldLeak")
    public static d_2 openAd;

    public static AdStateListener listener;

    /**
     * Requests each native result ad only when its slot is empty and its remote flag is on. A slot
     * is filled only when its listener is called back, so calling again before then repeats the
     * request.
     */
    public static void loadNativeAds(FragmentActivity context) {
        if (nativeResultHighAd == null) {
            boolean isResultHighEnabled = false;
            try {
                // When remote config is off or reading it fails, the flag stays false and no
                // request is made.
                if (RemoteAdConfig.enabled) {
                    lb.b_2 config = RemoteAdConfig.remoteConfig;
                    if (config == null) {
                        // A missing config ends in a throw that the catch below prints, leaving
                        // the flag false.
                        i_2.l("remoteConfig");
                        throw null;
                    }
                    isResultHighEnabled = config.a("native_result_high");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (isResultHighEnabled) {
                // Both slots use the same large layout and differ only by ad unit id string and
                // listener.
                g_2.a().b(context, "NATIVE_RESULT_HIGH_AD_UNIT_ID", R.layout.layout_native_large, new NativeResultHighListener());
            }
        }

        if (nativeResultAd == null) {
            boolean isResultEnabled = false;
            try {
                if (RemoteAdConfig.enabled) {
                    lb.b_2 config = RemoteAdConfig.remoteConfig;
                    if (config == null) {
                        i_2.l("remoteConfig");
                        throw null;
                    }
                    isResultEnabled = config.a("native_result");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isResultEnabled) {
                g_2.a().b(context, "NATIVE_RESULT_AD_UNIT_ID", R.layout.layout_native_large, new NativeResultListener());
            }
        }
    }

}
