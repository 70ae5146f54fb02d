package app.wifi3;

import sg.p_2;
import tg.j_2;

public final class SecondIntSelector extends j_2 implements p_2 {
    public static final SecondIntSelector INSTANCE = new SecondIntSelector();
    public SecondIntSelector() { super(2); }
    /**
     * Always returns the second argument as an int; the first is ignored.
     */
    @Override
    public final Object m(Object first, Object test) {
        return ((Number) test).intValue();
    }
}
