package c8;

/** Stand-in for a stored event of Google datatransport (not in this build; these members are internal); used only by a merged role nothing calls. */
public abstract class j_2 {
    public abstract long b();

    public abstract v7.s c();

    public abstract v7.h_2 a();
}
