/*
 * A two-argument selector that ignores the primary and returns the center as an Integer; a
 * non-Number center throws ClassCastException.
 */
package app.wifi3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SecondIntSelector extends Lambda implements Function2 {
    public static final SecondIntSelector INSTANCE = new SecondIntSelector();
    public SecondIntSelector() { super(2); }
    @Override
    public final Object invoke(Object primary, Object center) {
        return ((Number) center).intValue();
    }
}
