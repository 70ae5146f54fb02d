package tasks;

import java.util.concurrent.ExecutorService;

/** The executor for background tasks. Used only by a merged callback role that nothing calls. */
public final class TaskUtils {
    public static ExecutorService executor;
}
