package banner;

import ads.AdCallback;

/** What the main-screen banner tells its screen. */
public class BannerCallback extends AdCallback {
}
