/*
 * Resets the host's stored last payload to null on the background thread; the host must be a
 * ReportHost or the cast throws.
 */
package speedtest.task;

import qc.ReportHost;

public final class ClearTask extends QueuedTask {
    public ClearTask(TaskHost host) {
        super(host);
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        ((ReportHost) this.host).lastPayload = null;
        return null;
    }
}
