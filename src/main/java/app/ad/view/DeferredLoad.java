/*
 * Callable that postpones AdLoader.load for a stored key until call runs, then returns that
 * result.
 */
package app.ad.view;

import java.util.concurrent.Callable;

public final class DeferredLoad implements Callable {
    public final long key;

    public DeferredLoad(long key) {
        this.key = key;
    }

    @Override
    public final Object call() throws Exception {
        return AdLoader.load(this.key);
    }
}
