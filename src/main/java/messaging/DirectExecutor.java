package messaging;

import java.util.concurrent.Executor;

/** Runs a task on the calling thread. Used only by a merged callback role that nothing calls. */
public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
