package if_;

/** Stand-in for the Vungle SDK's database helper (not served by a registry): a is its database error. */
public final class c_2 {
    public static final class a extends Exception {
    }
}
