package u0;

import java.util.Map;

/** Stand-in for a metadata-reading function of Google datatransport (not in this build; these members are internal); used only by a merged role nothing calls, merged under this name. */
public final class b_2 implements c8.q_2.a {
    public b_2(Map metadata) {
    }

    @Override
    public Object apply(Object cursor) {
        return null;
    }
}
