package adcore;

import com.ads.control.applovin.AppOpenMax;
import com.applovin.mediation.ads.MaxAppOpenAd;

import adconfig.AdsConfig;
import app.ads.AppOpenListener;
import app.ads.NativeAdCallback;

/** Once AppLovin MAX is ready, loads its resume app-open ad when the settings ask for one. */
public class MaxInitCallback extends NativeAdCallback {
    private final AdsConfig config;

    public MaxInitCallback(AdController controller, AdsConfig config) {
        this.config = config;
    }

    @Override
    public void onInitialized() {
        if (!config.enableAdResume) return;
        AppOpenMax appOpenMax = AppOpenMax.e();
        appOpenMax.c = new MaxAppOpenAd(config.idAdResume, config.application);
        appOpenMax.c.setListener(new AppOpenListener(appOpenMax));
        appOpenMax.c.loadAd();
    }
}
