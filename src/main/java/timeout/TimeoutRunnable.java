package timeout;

import ads.AdCallback;

/** Posted when the splash app-open ads start loading: if neither has come back in time, the splash goes on. */
public final class TimeoutRunnable implements SplashTimeout {
    public final AdCallback callback;
    public final int kind;

    public TimeoutRunnable(AdCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onDismissed();
    }
}
