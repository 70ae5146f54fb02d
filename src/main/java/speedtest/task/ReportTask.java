/*
 * Carries the ids, JSON payload and timestamp shared by report tasks that target registered views.
 */
package speedtest.task;

import java.util.HashSet;

import org.json.JSONObject;

import qc.ReportHost;

public abstract class ReportTask extends QueuedTask {
    public final long timestamp;
    public final HashSet<String> ids;
    public final JSONObject payload;

    public ReportTask(ReportHost host, HashSet<String> ids, JSONObject payload, long timestamp) {
        super(host);
        // Copied so later changes to the caller's set do not change which views this task updates.
        this.ids = new HashSet<>(ids);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
