package q5;

import java.util.concurrent.Executor;

/** Stand-in for the SDK entry of the Facebook SDK (not served); used only by a merged role nothing calls. */
public final class r_2 {
    public static final r_2 a_4 = new r_2();

    public static Executor c() {
        return Runnable::run;
    }
}
