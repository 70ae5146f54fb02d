package q5;

/** Stand-in for the user settings manager (and a setting) of the Facebook SDK (not served); used only by a merged role nothing calls. */
public final class m0_2 {
    public static final m0_2 a_4 = new m0_2();
    public static final a h = new a();

    public void d() {
    }

    public static final class a {
        public boolean a() {
            return false;
        }
    }
}
