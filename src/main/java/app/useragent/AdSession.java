/*
 * Declares what a session exposes: a nullable token, settings, name, path and duration, state
 * checks, a listener hook, plus reset and close.
 */
package app.useragent;

import androidx.annotation.Nullable;

import xe.z0;

public interface AdSession {
    @Nullable
    String getToken();

    cf.e_2 getSettings();

    void close();

    String getName();

    double getDuration();

    boolean isEnabled();

    boolean isReady();

    String getPath();

    void setListener(z0 consumer);

    void reset();

    boolean isActive();

    boolean isLoaded();
}
