package app.wifi3;

import sg.p_2;
import tg.j_2;

public final class FirstIntSelector extends j_2 implements p_2 {
    public static final FirstIntSelector INSTANCE = new FirstIntSelector();
    public FirstIntSelector() { super(2); }
    /**
     * Always returns the first argument as an int; the second is ignored.
     */
    @Override
    public final Object m(Object first, Object test) {
        return ((Number) first).intValue();
    }
}
