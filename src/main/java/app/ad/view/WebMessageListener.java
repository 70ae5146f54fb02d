/*
 * Receives messages on a WebView message port and forwards those addressed to its AdWebView's
 * channel to the controller's bridge. The text is split at the first colon only, so "abc:{"a":1}"
 * yields channel "abc" and payload {"a":1} with its inner colon intact.
 */
package app.ad.view;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class WebMessageListener extends WebMessagePort.WebMessageCallback {
    public final AdWebView host;

    public WebMessageListener(AdWebView host) {
        this.host = host;
    }

    @Override
    public final void onMessage(WebMessagePort webMessagePort, WebMessage webMessage) {
        String data;
        List parts;
        // Messages are "<channel>:<json>"; only those for this host's channel are dispatched.
        if (webMessage == null || (data = webMessage.getData()) == null || (parts = new Regex(":").split(data, 2)).size() != 2 || !Intrinsics.areEqual(parts.get(0), this.host.channelId)) {
            return;
        }
        JsonData payload = JsonHelper.parse((String) parts.get(1), null);
        AdSdk.getController().getBridge().dispatch(payload);
    }
}
