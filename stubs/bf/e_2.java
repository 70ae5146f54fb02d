package bf;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the Vungle SDK's log manager (not served by a registry): the members CrashLogJob reads. */
public final class e_2 {
    public AtomicBoolean g;
    public AtomicInteger i;
    public a a_4;
    public Sender b;

    public void c() {
    }

    /** The crash-log sender. */
    public static final class Sender {
        public void b(File[] files) {
        }
    }
}
