package openad;

import ads.AdCallback;

/** What the splash app-open ads tell the splash screen. */
public class SplashOpenCallback extends AdCallback {
}
