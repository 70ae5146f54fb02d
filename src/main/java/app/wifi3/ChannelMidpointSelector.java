/*
 * Picks one frequency from a primary and center pair: their midpoint when they are at least one 40
 * MHz spacing apart, otherwise the center.
 */
package app.wifi3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChannelMidpointSelector extends Lambda implements Function2 {
    public static final ChannelMidpointSelector INSTANCE = new ChannelMidpointSelector();
    public ChannelMidpointSelector() { super(2); }
    @Override
    public final Object invoke(Object primary, Object center) {
        int primaryFrequency = ((Number) primary).intValue();
        int centerFrequency = ((Number) center).intValue();
        // far enough apart: take the midpoint of both
        if (Math.abs(primaryFrequency - centerFrequency) >= ChannelWidth.MHZ_40.spacing)
            return (primaryFrequency + centerFrequency) / 2;
        // Closer pairs, including equal ones, keep the center. In the midpoint case integer
        // division drops the half, so 5180 and 5211 give 5195.
        return centerFrequency;
    }
}
