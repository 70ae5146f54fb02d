package ff;

/** Stand-in for the Vungle SDK's network response (not served by a registry): a.f is the HTTP status. */
public final class e_2 {
    public Raw a;

    public static final class Raw {
        public int f;
    }
}
