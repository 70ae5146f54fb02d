/*
 * Wraps a model.Security value in a new SecurityFilter. It is a shared Function1 instance, so a
 * caller can make one filter per chosen value.
 */
package app.wifi3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecurityFilterFactory extends Lambda implements Function1 {
    public static final SecurityFilterFactory INSTANCE = new SecurityFilterFactory();
    public SecurityFilterFactory() { super(1); }

    @Override
    public final Object invoke(Object o) {
        // A non-Security argument fails at this cast, before the null check runs.
        model.Security security = (model.Security) o;
        Intrinsics.checkNotNullParameter(security, "security");
        return new SecurityFilter(security);
    }
}
