package jc;

import app.webview.WebViewInfo;

/** Stand-in for IAB Open Measurement's ad session (not served by a registry): its id and state publisher. */
public final class ViewItem {
    public String id;
    public WebViewInfo info;
}
