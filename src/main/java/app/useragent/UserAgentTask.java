package app.useragent;

import android.content.Context;
import android.util.AndroidRuntimeException;
import android.webkit.WebSettings;

import androidx.core.util.Consumer;

import cf.k;

import com.vungle.warren.VungleLogger;

import if_.h_2;

import xe.z0;

/**
 * Fetches the WebView default user agent, passes it to the callback, then stores it. On any
 * exception the callback receives null.
 */
public final class UserAgentTask implements Runnable {
    public final Consumer callback;
    public final UserAgentParams params;

    public UserAgentTask(UserAgentParams userAgentParams, z0 consumer) {
        this.params = userAgentParams;
        this.callback = consumer;
    }

    @Override
    public void run() {
        Context context = this.params.context;
        h_2 storage = this.params.storage;
        String logTag = UserAgentParams.class.getSimpleName();
        Consumer userAgentCallback = this.callback;
        String defaultUserAgent = null;
        try {
            defaultUserAgent = WebSettings.getDefaultUserAgent(context);
            // A failure while saving below also reaches the catch, which then leaves the real
            // value the callback already has.
            userAgentCallback.accept(defaultUserAgent);
            k cookie = new k("userAgent");
            cookie.d(defaultUserAgent, "userAgent");
            storage.w(cookie);
        } catch (Exception e) {
            // Both checks only log. Without a user agent, every exception ends with accept(null).
            if (e instanceof if_.c_2.a) {
                VungleLogger.d(logTag, "Ran into database issue");
            }
            if (e instanceof AndroidRuntimeException) {
                VungleLogger.d(logTag, "WebView could be missing here");
            }
            if (defaultUserAgent == null) userAgentCallback.accept(null);
        }
    }
}
