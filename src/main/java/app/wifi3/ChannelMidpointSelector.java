package app.wifi3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChannelMidpointSelector extends Lambda implements Function2 {
    public static final ChannelMidpointSelector INSTANCE = new ChannelMidpointSelector();
    public ChannelMidpointSelector() { super(2); }
    /**
     * Returns the truncated midpoint when the values are far enough apart, so 5180 and 5261 give
     * 5220; otherwise it returns the second argument.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        int first = ((Number) o1).intValue();
        int test = ((Number) o2).intValue();
        // far enough apart: take the midpoint of both
        if (Math.abs(first - test) >= ChannelWidth.MHZ_40.spacing)
            return (first + test) / 2;
        return test;
    }
}
