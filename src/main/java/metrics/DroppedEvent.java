package metrics;

/** Why a stored event was dropped. Used only by a merged callback role that nothing calls. */
public final class DroppedEvent {
    public enum Reason {
        MAX_RETRIES_REACHED
    }
}
