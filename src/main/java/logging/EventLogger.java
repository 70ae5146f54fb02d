package logging;

/** Logs analytics events. Used only by a merged callback role that nothing calls. */
public final class EventLogger {
}
