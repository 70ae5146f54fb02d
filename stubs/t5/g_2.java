package t5;

/** Stand-in for a callback type of the Facebook SDK (not served); used only by a merged role nothing calls. */
public final class g_2 {
    public interface a {
        void a();
    }
}
