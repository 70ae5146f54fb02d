package i6;

/** Stand-in for the crash shield of the Facebook SDK (not served); used only by a merged role nothing calls: nothing is ever blocked. */
public final class a {
    public static boolean b(Object owner) {
        return false;
    }

    public static void a(Object owner, Throwable error) {
    }
}
