package app.wifi3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a WifiItem predicate from an enum selection. When the selection is as large as the full
 * list of enum values, it returns a filter that accepts everything. Otherwise it turns each
 * selected value into its own filter through filterFactory and wraps the list in CombinedFilter.
 */
public final class EnumFilterFactory {
    public static final <T extends Enum<T>> Function1<WifiItem, Boolean> createFilter(T[] values, Set<? extends T> selected,
            Function1<? super T, ? extends Function1<? super WifiItem, Boolean>> filterFactory) {
        Intrinsics.checkNotNullParameter(values, "values");
        Function1 filter;
        // every value selected: nothing is filtered out
        if (selected.size() >= values.length) {
            // Only sizes are compared, not membership, so any selection with as many entries as
            // there are values counts as full.
            filter = AcceptAllFilter.INSTANCE;
        } else {
            // The list is presized to the selection's size. An empty selection also ends here and
            // yields a CombinedFilter over an empty list.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
            Iterator<? extends T> iterator = selected.iterator();
            while (iterator.hasNext()) {
                list.add(filterFactory.invoke(iterator.next()));
            }
            filter = new CombinedFilter(list);
        }
        return filter;
    }

    /**
     * A single shared instance; it still rejects a null item through the not-null check before
     * returning true.
     */
    public static final class AcceptAllFilter extends Lambda implements Function1 {
        public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();
        public AcceptAllFilter() { super(1); }
        @Override
        public final Object invoke(Object it) {
            Intrinsics.checkNotNullParameter((WifiItem) it, "it");
            return Boolean.TRUE;
        }
    }
}
