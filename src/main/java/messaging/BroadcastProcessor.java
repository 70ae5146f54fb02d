package messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Hands a message broadcast on to the messaging service. Used only by a merged callback role that nothing calls. */
public final class BroadcastProcessor {
    public static final Object lock = new Object();

    public static Task<Integer> sendToService(Context context, Intent intent) {
        return Tasks.forResult(-1);
    }
}
