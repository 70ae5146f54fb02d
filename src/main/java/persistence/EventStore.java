package persistence;

import logging.EventLogger;
import metrics.DroppedEvent;

/** Stored analytics events. Used only by a merged callback role that nothing calls. */
public class EventStore {
    public static final EventLogger LOGGER = new EventLogger();

    public void recordDropped(int eventId, DroppedEvent.Reason reason, String fileName) {
    }

    public interface Mapper {
        Object apply(Object input);
    }
}
