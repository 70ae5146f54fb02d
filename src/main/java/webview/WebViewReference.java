/*
 * Holds a WebView weakly, so the WebView can be collected once nothing else references it.
 */
package webview;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewReference extends WeakReference<WebView> {

    public WebViewReference(WebView view) {
        super(view);
    }

}
