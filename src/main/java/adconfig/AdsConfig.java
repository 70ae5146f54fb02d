package adconfig;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/** The ad wrapper's settings, filled in by the application at start. */
public class AdsConfig {
    public final Application application;
    /** 0 AdMob, 1 AppLovin MAX. */
    public int mediationProvider;
    public AdjustSettings adjustConfig;
    public String clientToken;
    public String idAdResume;
    public boolean enableAdResume;
    public boolean isVariantDev;
    /** Devices that get test ads. */
    public List<String> listDeviceTest = new ArrayList<>();

    public AdsConfig(Application application, int mediationProvider) {
        this.application = application;
        this.mediationProvider = mediationProvider;
    }
}
