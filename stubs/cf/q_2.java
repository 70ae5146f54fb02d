package cf;

/** Stand-in for the Vungle SDK's report (not served by a registry): a_4 is its status, c its JSON body. */
public final class q_2 {
    public int a_4;

    public Object c() {
        return null;
    }
}
