/*
 * Runs queued tasks one after another on a single worker thread, with current pointing to the task
 * in flight.
 */
package speedtest.task;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskQueue implements QueuedTask.QueueListener {
    public final ThreadPoolExecutor executor;

    public final ArrayDeque<QueuedTask> pendingTasks = new ArrayDeque();
    public QueuedTask current = null;

    public TaskQueue() {
        // One core and one maximum thread with an unbounded queue, so tasks never run in parallel;
        // the one-second keep-alive does not apply to the core thread by default.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        this.executor = threadPoolExecutor;
    }

    /**
     * Takes the oldest pending task; on an empty deque current becomes null, which marks the queue
     * idle.
     */
    public final void runNext() {
        ArrayDeque<QueuedTask> tasks = this.pendingTasks;
        QueuedTask next = tasks.poll();
        this.current = next;
        if (next != null) {
            next.executeOnExecutor(this.executor);
        }
    }
}
