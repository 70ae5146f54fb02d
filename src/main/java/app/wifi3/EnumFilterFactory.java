package app.wifi3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import ig.m_2;
import sg.l_2;
import tg.i_2;
import tg.j_2;

public final class EnumFilterFactory {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Returns the accept-all filter when every value is selected. Otherwise it builds one filter
     * per selected value with filterFactory and combines them.
     */
    public static final <T extends Enum<T>> l_2<WifiItem, Boolean> createFilter(T[] values, Set<? extends T> selected,
            l_2<? super T, ? extends l_2<? super WifiItem, Boolean>> filterFactory) {
        i_2.f(values, "values");
        l_2 filter;
        // every value selected: nothing is filtered out
        if (selected.size() >= values.length) {
            filter = AcceptAllFilter.INSTANCE;
        } else {
            ArrayList list = new ArrayList<>(m_2.M(selected, 10));
            Iterator<? extends T> iterator = selected.iterator();
            while (iterator.hasNext()) {
                list.add((l_2<? super WifiItem, Boolean>) filterFactory.invoke((T) iterator.next()));
            }
            // An empty selection still reaches this branch and yields a CombinedFilter over an
            // empty list.
            filter = new CombinedFilter(list);
        }
        return filter;
    }

    /**
     * This is the shared instance returned when the whole enum is selected; it accepts every item.
     */
    public static final class AcceptAllFilter extends j_2 implements l_2 {
        public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();
        public AcceptAllFilter() { super(1); }
        @Override
        public final Object invoke(Object it) {
            i_2.f((WifiItem) it, "it");
            return Boolean.TRUE;
        }
    }
}
