package layout;

import ig.k;
import ig.m_2;
import ig.s;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import tg.i_2;

public final class EnumPreferenceStore {
    public final d4.a store;

    public EnumPreferenceStore(d4.a store) {
        super();
        this.store = store;
    }

    /**
     * Stores constants as decimal ordinal strings; with nothing stored, every constant is
     * returned.
     */
    public final <T extends Enum<T>> Set<T> getEnumSet(T[] values, int key, T defaultValue) {
        i_2.f(values, "values");
        Iterable allDefaults = k.a0(values);
        Collection defaultStrings = new ArrayList(m_2.M(allDefaults, 10));
        for (Object item : allDefaults) {
            T t = (T) item;

            defaultStrings.add(String.valueOf(t.ordinal()));
        }

        Set defaultSet = s.x0((List) defaultStrings);
        Iterable stringValues = store.g(key, defaultSet);

        i_2.f(defaultValue, "defaultValue");
        Collection result = new ArrayList(m_2.M(stringValues, 10));
        Iterator iterator = stringValues.iterator();

        while(iterator.hasNext()) {
            String it = (String) iterator.next();
            // A non-numeric entry throws NumberFormatException; an out-of-range ordinal, such as 5
            // for a three-value enum, becomes defaultValue.
            int position = Integer.parseInt(it);
            boolean inRange = 0 <= position && position < values.length;

            T t = inRange ? values[position] : defaultValue;

            result.add(t);
        }

        Set set = s.x0((List) result);
        // An empty stored set reads as all constants, never as an empty set.
        return set.isEmpty() ? k.a0(values) : set;
    }

    /**
     * Saved by ordinal, so reordering constants changes what stored values mean; an out-of-range
     * value gives defaultValue.
     */
    public final <T extends Enum<T>> T getEnum(T[] values, int key, T defaultValue) {
        int valuePosition = store.f(key, defaultValue.ordinal());

        i_2.f(values, "values");
        if (0 <= valuePosition && valuePosition < values.length) {
            return values[valuePosition];
        }
        return defaultValue;
    }

}
