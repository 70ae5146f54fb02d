/*
 * Sends a report payload to the WebViews of selected registered views unless it matches the
 * payload sent last, which is kept on the host. doInBackground compares, stores and converts to
 * text on the worker thread; onFinished then marks each matching view with state 2 and passes it
 * the text.
 */
package speedtest.task;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;

import jc.ViewItem;
import lc.ViewRegistry;
import nc.PayloadUtils;
import app.webview.WebViewInfo;
import qc.ReportHost;

import org.json.JSONObject;

import tg.h_2;

public final class PersistTask extends ReportTask {

    public PersistTask(ReportHost reportHost, HashSet<String> ids, JSONObject payload, long timestamp) {
        super(reportHost, ids, payload, timestamp);
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        ReportHost reportHost = (ReportHost) this.host;
        JSONObject payload = this.payload;
        // Skip when the payload matches the last one sent
        if (PayloadUtils.isSamePayload(payload, reportHost.lastPayload)) {
            // Returning null makes onFinished skip every view, though the queue still advances.
            return null;
        }
        // Stored before any view is updated, so an identical payload in a later task is skipped
        // even if this one reaches no view.
        reportHost.lastPayload = payload;
        return payload.toString();
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        onFinished((String) obj);
    }

    @Override
    public final void onFinished(String hierarchy) {
        if (!TextUtils.isEmpty(hierarchy)) {
            ViewRegistry viewRegistry = ViewRegistry.instance;
            if (viewRegistry != null) {
                for (ViewItem viewItem : Collections.unmodifiableCollection(viewRegistry.items)) {
                    if (this.ids.contains(viewItem.id)) {
                        WebViewInfo webViewInfo = viewItem.info;
                        // Unlike NativeViewTask there is no state check here, so a view already in
                        // state 3 is set back to 2.
                        if (this.timestamp >= webViewInfo.lastUpdate) {
                            webViewInfo.state = 2;
                            h_2.e(webViewInfo.getWebView(), "setNativeViewHierarchy", hierarchy);
                        }
                    }
                }
            }
        }
        super.onFinished(hierarchy);
    }
}
