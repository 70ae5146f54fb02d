/*
 * A two-argument selector that ignores the center and returns the primary as an Integer; a
 * non-Number primary throws ClassCastException.
 */
package app.wifi3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FirstIntSelector extends Lambda implements Function2 {
    public static final FirstIntSelector INSTANCE = new FirstIntSelector();
    public FirstIntSelector() { super(2); }
    @Override
    public final Object invoke(Object primary, Object center) {
        return ((Number) primary).intValue();
    }
}
