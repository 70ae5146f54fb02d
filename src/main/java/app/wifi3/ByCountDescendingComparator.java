/*
 * Orders WifiItem objects by count, highest first, because b's count is compared against a's.
 */
package app.wifi3;

import java.util.Comparator;

public final class ByCountDescendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((WifiItem) b).stats.count, ((WifiItem) a).stats.count);
    }
}
