package http;

/** HTTP calls whose answers are delivered on an executor. Used only by a merged callback role that nothing calls. */
public final class ExecutorCalls {
    public static class ExecutorCall {
        public ExecutorCall delegate;

        public boolean isCanceled() {
            return false;
        }

        public static class ForwardingCallback {
            public ExecutorCall this$0;
        }
    }
}
