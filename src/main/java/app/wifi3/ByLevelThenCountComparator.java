/*
 * Orders WifiItem objects by the wrapped level comparator, then by count, descending.
 */
package app.wifi3;

import java.util.Comparator;

public final class ByLevelThenCountComparator<T> implements Comparator {
    public final Comparator fallback;

    @Override
    public final int compare(Object a, Object b) {
        int result = this.fallback.compare(a, b);
        if (result == 0) {
            // The arguments are reversed, so on equal level a count of 7 sorts before a count of
            // 3.
            result = kotlin.comparisons.ComparisonsKt.compareValues(((WifiItem) b).stats.count, ((WifiItem) a).stats.count);
        }
        return result;
    }

    public ByLevelThenCountComparator(ByLevelComparator comparator) {
        this.fallback = comparator;
    }
}
