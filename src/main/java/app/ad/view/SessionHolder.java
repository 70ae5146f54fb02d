/*
 * Session event callback that only keeps the AdController it was created with.
 */
package app.ad.view;

public final class SessionHolder implements SessionEvents.Callback {
    public final AdController session;

    public SessionHolder(AdController session) {
        this.session = session;
    }
}
