package appevents;

import java.util.List;

/** Sends app events to the remote service. Used only by a merged callback role that nothing calls. */
public final class RemoteEventService {
    public static final RemoteEventService instance = new RemoteEventService();

    public void sendEvents(EventType type, String applicationId, List events) {
    }

    public enum EventType {
        MOBILE_APP_INSTALL
    }
}
