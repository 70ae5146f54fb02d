/*
 * Orders WifiItem objects by the wrapped center comparator, then breaks ties by count.
 */
package app.wifi3;

import java.util.Comparator;

public final class ByCenterThenCountComparator<T> implements Comparator {
    public final Comparator fallback;

    @Override
    public final int compare(Object a, Object b) {
        int result = this.fallback.compare(a, b);
        if (result == 0) {
            // b is compared before a, so on equal centers the higher count comes first: counts 5
            // and 2 sort as 5, 2.
            result = kotlin.comparisons.ComparisonsKt.compareValues(((WifiItem) b).stats.count, ((WifiItem) a).stats.count);
        }
        return result;
    }

    public ByCenterThenCountComparator(ByCenterAscComparator comparator) {
        this.fallback = comparator;
    }
}
