/*
 * Completes the chain of level, count and center with the channel's secondary value, ascending, as
 * the last key. Two items tie only when all four keys are equal.
 */
package app.wifi3;

import java.util.Comparator;

public final class ByLevelThenCenterThenSecondaryComparator<T> implements Comparator {
    public final Comparator fallback;

    @Override
    public final int compare(Object a, Object b) {
        int result = fallback.compare(a, b);
        return result == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(((WifiItem) a).channel.secondary, ((WifiItem) b).channel.secondary) : result;
    }

    public ByLevelThenCenterThenSecondaryComparator(ByLevelThenCenterComparator comparator) {
        this.fallback = comparator;
    }
}
