/*
 * Base for tasks run one at a time by a TaskQueue: each holds the host it works for and, once set,
 * the queue to notify; when a task finishes on the main thread, onFinished clears the queue's
 * current task and starts the next.
 */
package speedtest.task;

import android.os.AsyncTask;

public abstract class QueuedTask extends AsyncTask {
    public final TaskHost host;
    public QueueListener queue;

    public interface QueueListener {
    }

    public interface TaskHost {
    }

    public QueuedTask(TaskHost host) {
        this.host = host;
    }

    /**
     * The listener is cast to TaskQueue, so any other QueueListener would throw here; with no
     * listener set, finishing does nothing.
     */
    public void onFinished(String payload) {
        QueueListener queueListener = this.queue;
        if (queueListener != null) {
            TaskQueue taskQueue = (TaskQueue) queueListener;
            taskQueue.current = null;
            taskQueue.runNext();
        }
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Object obj) {
        onFinished((String) obj);
    }
}
