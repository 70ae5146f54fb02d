/*
 * Wraps a WebView in a WebViewReference stored in the inherited field, turning JavaScript on first
 * if the view exists and has it off.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import webview.WebViewReference;

public final class WebViewHolder extends WebViewInfo {

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewHolder(WebView webView) {
        // A null WebView skips the settings step but is still passed into the reference.
        if (webView != null && !webView.getSettings().getJavaScriptEnabled())
            webView.getSettings().setJavaScriptEnabled(true);

        webViewReference = new WebViewReference(webView);
    }
}
