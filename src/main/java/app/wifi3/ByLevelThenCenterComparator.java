/*
 * Adds ascending channel center as a tie-breaker after the wrapped level-then-count order.
 */
package app.wifi3;

import java.util.Comparator;

public final class ByLevelThenCenterComparator<T> implements Comparator {
    public final Comparator fallback;

    @Override
    public final int compare(Object a, Object b) {
        int result = this.fallback.compare(a, b);
        if (result == 0) {
            // This is reached only when level and count both tie; equal centers leave 0 for any
            // later comparator.
            result = kotlin.comparisons.ComparisonsKt.compareValues(((WifiItem) a).channel.center, ((WifiItem) b).channel.center);
        }
        return result;
    }

    public ByLevelThenCenterComparator(ByLevelThenCountComparator comparator) {
        this.fallback = comparator;
    }
}
