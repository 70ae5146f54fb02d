/*
 * Orders WifiItem objects by the wrapped center comparator. Only when centers tie does it compare
 * the channel's secondary value, ascending; count plays no part.
 */
package app.wifi3;

import java.util.Comparator;

public final class ByCenterThenSecondaryComparator<T> implements Comparator {
    public final Comparator fallback;

    @Override
    public final int compare(Object a, Object b) {
        int result = this.fallback.compare(a, b);
        return result == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(((WifiItem) a).channel.secondary, ((WifiItem) b).channel.secondary) : result;
    }

    public ByCenterThenSecondaryComparator(ByCenterComparator comparator) {
        this.fallback = comparator;
    }
}
