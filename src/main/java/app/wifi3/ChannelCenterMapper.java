package app.wifi3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChannelCenterMapper extends Lambda implements Function2 {
    public static final ChannelCenterMapper INSTANCE = new ChannelCenterMapper();
    public ChannelCenterMapper() { super(2); }

    // Maps a frequency that falls in one of the wide channel blocks to that block's center;
    // any other frequency keeps the given center.
    @Override
    public final Object invoke(Object pri, Object center) {
        final int p = ((Number) pri).intValue();
        int c = ((Number) center).intValue();

        // Each range includes its lower bound and excludes its upper one, so every value from 5170
        // through 5330 maps to 5250.
        if (p >= 5170 && p < 5331) {
            c = 5250;
        }
        else if (p >= 5490 && p < 5731) {
            c = 5570;
        }
        else if (p >= 5735 && p < 5896) {
            c = 5815;
        }
        else if (p >= 5950 && p < 6101) {
            c = 6025;
        }
        else if (p >= 6110 && p < 6261) {
            c = 6185;
        }
        else if (p >= 6270 && p < 6421) {
            c = 6345;
        }
        else if (p >= 6430 && p < 6581) {
            c = 6505;
        }
        else if (p >= 6590 && p < 6741) {
            c = 6665;
        }
        else if (p >= 6750 && p < 6901) {
            c = 6825;
        }
        else if (p >= 6910 && p < 7121) {
            c = 6985;
        }
        // Values in the gaps between ranges, such as 5400, or above 7120, return the passed center
        // unchanged.
        return c;
    }
}
