package records;

/** A stored error report. Used only by a merged callback role that nothing calls. */
public final class ReportRecord {
    public String fileName;
    public String type;
    public String data;

    public ReportRecord(String fileName) {
        this.fileName = fileName;
    }
}
