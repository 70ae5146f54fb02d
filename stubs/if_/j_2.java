package if_;

import java.util.concurrent.Callable;

/** Stand-in for a Vungle SDK repository query (not served by a registry) that lists reports: none here. */
public final class j_2 implements Callable<Object> {
    public j_2(h_2 repository) {
    }

    @Override
    public Object call() {
        return null;
    }
}
