package c8;

/** Stand-in for the stored-event value class of Google datatransport (not in this build; these members are internal); used only by a merged role nothing calls. */
public final class b_2 extends j_2 {
    private final long id;
    private final v7.s context;
    private final v7.h_2 event;

    public b_2(long id, v7.s context, v7.h_2 event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long b() {
        return id;
    }

    @Override
    public v7.s c() {
        return context;
    }

    @Override
    public v7.h_2 a() {
        return event;
    }
}
