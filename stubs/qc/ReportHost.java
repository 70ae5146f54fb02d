package qc;

import org.json.JSONObject;

import speedtest.task.QueuedTask;

/** Stand-in for IAB Open Measurement's tree-walker state (not served by a registry): the last payload published. */
public final class ReportHost implements QueuedTask.TaskHost {
    public JSONObject lastPayload;
}
