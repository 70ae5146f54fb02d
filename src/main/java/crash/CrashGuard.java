package crash;

/** Keeps a failing feature from failing again. Used only by a merged callback role that nothing calls. */
public final class CrashGuard {
    public static boolean isBlocked(Class owner) {
        return false;
    }

    public static void handle(Class owner, Throwable error) {
    }
}
