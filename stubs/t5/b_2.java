package t5;

/** Stand-in for the codeless manager of the Facebook SDK (not served); used only by a merged role nothing calls. */
public final class b_2 {
    public static final b_2 a_4 = new b_2();
    public static boolean h;
}
