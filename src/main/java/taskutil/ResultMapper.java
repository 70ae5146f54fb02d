package taskutil;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Passes a task's result on. Used only by a merged callback role that nothing calls. */
public final class ResultMapper implements Continuation {
    public ResultMapper(int kind) {
    }

    @Override
    public Object then(Task task) {
        return task.getResult();
    }
}
