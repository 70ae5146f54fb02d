package reports;

/** Error reports. Used only by a merged callback role that nothing calls. */
public final class ReportManager {
    public static int state;
}
