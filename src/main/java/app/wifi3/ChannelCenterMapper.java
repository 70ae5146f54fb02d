/*
 * Snaps a primary frequency into one of ten fixed blocks and returns that block's center; outside
 * them the given center is returned. It is a shared two-argument function of the same shape as the
 * other selectors here.
 */
package app.wifi3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChannelCenterMapper extends Lambda implements Function2 {
    public static final ChannelCenterMapper INSTANCE = new ChannelCenterMapper();
    public ChannelCenterMapper() { super(2); }

    // Maps a frequency that falls in one of the wide channel blocks to that block's center;
    // any other frequency keeps the given center.
    @Override
    public final Object invoke(Object primary, Object center) {
        // Both arguments must be Number instances: another type throws ClassCastException, and
        // null throws NullPointerException at intValue.
        final int primaryFrequency = ((Number) primary).intValue();
        int centerFrequency = ((Number) center).intValue();

        // Lower bounds are inclusive and upper bounds exclusive: 5170 and 5330 both map to 5250,
        // while 5331 through 5489 fall through and keep the given center.
        if (primaryFrequency >= 5170 && primaryFrequency < 5331) {
            centerFrequency = 5250;
        }
        else if (primaryFrequency >= 5490 && primaryFrequency < 5731) {
            centerFrequency = 5570;
        }
        else if (primaryFrequency >= 5735 && primaryFrequency < 5896) {
            centerFrequency = 5815;
        }
        else if (primaryFrequency >= 5950 && primaryFrequency < 6101) {
            centerFrequency = 6025;
        }
        else if (primaryFrequency >= 6110 && primaryFrequency < 6261) {
            centerFrequency = 6185;
        }
        else if (primaryFrequency >= 6270 && primaryFrequency < 6421) {
            centerFrequency = 6345;
        }
        else if (primaryFrequency >= 6430 && primaryFrequency < 6581) {
            centerFrequency = 6505;
        }
        else if (primaryFrequency >= 6590 && primaryFrequency < 6741) {
            centerFrequency = 6665;
        }
        else if (primaryFrequency >= 6750 && primaryFrequency < 6901) {
            centerFrequency = 6825;
        }
        else if (primaryFrequency >= 6910 && primaryFrequency < 7121) {
            centerFrequency = 6985;
        }
        // The int is boxed to an Integer to fit the Object return type.
        return centerFrequency;
    }
}
