package tg;

import android.webkit.WebView;

/** Stand-in for IAB Open Measurement's JavaScript bridge (not served by a registry): e calls nothing. */
public final class h_2 {
    public static void e(WebView webView, String method, String argument) {
    }
}
