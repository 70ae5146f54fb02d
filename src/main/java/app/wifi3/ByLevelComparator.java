/*
 * Orders WifiItem objects by ascending stats level; ByLevelThenCountComparator uses it as its
 * first key.
 */
package app.wifi3;

import java.util.Comparator;

public final class ByLevelComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((WifiItem) a).stats.level, ((WifiItem) b).stats.level);
    }
}
