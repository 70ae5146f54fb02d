package v7;

/** Stand-in for the transport context of Google datatransport (not in this build; these members are internal); used only by a merged role nothing calls. */
public abstract class s {
    public abstract s7.d_2 d();

    public abstract s e(s7.d_2 priority);
}
