package app.webview;

import android.webkit.WebView;

import webview.WebViewReference;

/**
 * Stand-in for IAB Open Measurement's ad-session state publisher (not served by a registry): the
 * web view it publishes to, when it last changed and its state.
 */
public abstract class WebViewInfo {
    public WebViewReference webViewReference;
    public long lastUpdate;
    public int state;

    public WebView getWebView() {
        return webViewReference.get();
    }
}
