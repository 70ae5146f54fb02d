package variant;

/** Whether this is the dev variant of the ads (test traffic, debug checks). */
public final class AdVariant {
    public static boolean isDev;
}
