/*
 * Sends a report payload as a native-view hierarchy string to the WebViews of selected registered
 * views, then hands control back to the task queue. doInBackground turns the JSON payload into
 * text, and onPostExecute passes it to onFinished, which updates only views whose id is in the
 * task's id set.
 */
package speedtest.task;

import java.util.Collections;
import java.util.HashSet;

import jc.ViewItem;
import lc.ViewRegistry;
import app.webview.WebViewInfo;
import qc.ReportHost;

import org.json.JSONObject;

import tg.h_2;

public final class NativeViewTask extends ReportTask {

    public NativeViewTask(ReportHost reportHost, HashSet<String> ids, JSONObject payload, long timestamp) {
        super(reportHost, ids, payload, timestamp);
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        return this.payload.toString();
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        onFinished((String) obj);
    }

    @Override
    public final void onFinished(String hierarchy) {
        ViewRegistry viewRegistry = ViewRegistry.instance;
        if (viewRegistry != null) {
            for (ViewItem viewItem : Collections.unmodifiableCollection(viewRegistry.items)) {
                if (this.ids.contains(viewItem.id)) {
                    WebViewInfo webViewInfo = viewItem.info;
                    // Only views not updated after this snapshot and not already in state 3
                    if (this.timestamp >= webViewInfo.lastUpdate && webViewInfo.state != 3) {
                        webViewInfo.state = 3;
                        h_2.e(webViewInfo.getWebView(), "setNativeViewHierarchy", hierarchy);
                    }
                }
            }
        }
        // Runs whether or not any view matched, so the queue, if one is set, moves on to its next
        // task.
        super.onFinished(hierarchy);
    }
}
