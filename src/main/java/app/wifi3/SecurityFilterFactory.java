package app.wifi3;

import sg.l_2;
import tg.i_2;
import tg.j_2;

public final class SecurityFilterFactory extends j_2 implements l_2 {
    public static final SecurityFilterFactory INSTANCE = new SecurityFilterFactory();
    public SecurityFilterFactory() { super(1); }

    /**
     * Each call wraps the given security type in a new SecurityFilter.
     */
    @Override
    public final Object invoke(Object o) {
        SecurityType security = (SecurityType) o;
        i_2.f(security, "security");
        int defaultValue = EnumFilterFactory.DEFAULT_VALUE;
        return new SecurityFilter(security);
    }
}
