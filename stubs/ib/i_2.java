package ib;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

/** Stand-in for an internal class of Firebase Messaging (not in this build); used only by a merged role nothing calls. */
public final class i_2 {
    public static void a(i_2 owner, Intent intent, Task task) {
    }
}
