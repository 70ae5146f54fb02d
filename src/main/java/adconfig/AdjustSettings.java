package adconfig;

/** The Adjust part of the ad wrapper's settings. */
public class AdjustSettings {
    public final String appToken;

    public AdjustSettings(String appToken) {
        this.appToken = appToken;
    }
}
