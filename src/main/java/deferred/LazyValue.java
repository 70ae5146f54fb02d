package deferred;

/** A value handed on once it is ready. Used only by a merged callback role that nothing calls. */
public final class LazyValue {
    public interface ReadyHandler {
        void onReady(ValueProvider provider);
    }
}
