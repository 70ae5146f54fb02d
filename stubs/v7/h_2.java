package v7;

/** Stand-in for an event (and its builder) of Google datatransport (not in this build; these members are internal); used only by a merged role nothing calls. */
public abstract class h_2 {
    public abstract a i();

    public abstract static class a {
        public abstract a a(String key, String value);

        public abstract h_2 b();
    }
}
