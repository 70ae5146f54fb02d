/*
 * Extends the center-then-count order with a final ascending key on the channel's secondary value.
 * That key is used only when both center and count tie.
 */
package app.wifi3;

import java.util.Comparator;

public final class ByCenterThenCountThenSecondaryComparator<T> implements Comparator {
    public final Comparator fallback;

    @Override
    public final int compare(Object a, Object b) {
        int result = fallback.compare(a, b);
        return result == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(((WifiItem) a).channel.secondary, ((WifiItem) b).channel.secondary) : result;
    }

    public ByCenterThenCountThenSecondaryComparator(ByCenterThenCountComparator comparator) {
        this.fallback = comparator;
    }
}
