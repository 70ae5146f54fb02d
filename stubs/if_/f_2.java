package if_;

import java.util.concurrent.Future;

/** Stand-in for the Vungle SDK's future result (not served by a registry): get has no result here. */
public final class f_2<T> {
    public f_2(Future<T> future) {
    }

    public T get() {
        return null;
    }
}
