/*
 * Orders WifiItem objects by ascending channel center, and is the first key of
 * ByCenterThenSecondaryComparator.
 */
package app.wifi3;

import java.util.Comparator;

public final class ByCenterComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((WifiItem) a).channel.center, ((WifiItem) b).channel.center);
    }
}
