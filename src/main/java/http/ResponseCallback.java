package http;

/** Told how an HTTP call ended. Used only by a merged callback role that nothing calls. */
public interface ResponseCallback {
    void onResponse(ExecutorCalls.ExecutorCall call, HttpResponse response);

    void onFailure(ExecutorCalls.ExecutorCall call, Throwable error);
}
