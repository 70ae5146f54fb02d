/*
 * Reads enum constants and enum sets that are stored as ordinals in a storage.Repository under an
 * int key. getEnum maps the stored int back to a constant. getEnumSet maps each stored string to a
 * constant, using defaultValue for an out-of-range ordinal. When nothing is stored for the set,
 * the default is every constant.
 */
package layout;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class EnumPreferenceStore {
    public final storage.Repository store;

    public EnumPreferenceStore(storage.Repository store) {
        super();
        this.store = store;
    }

    public final <T extends Enum<T>> Set<T> getEnumSet(T[] values, int key, T defaultValue) {
        Intrinsics.checkNotNullParameter(values, "values");
        Iterable allDefaults = ArraysKt.toSet(values);
        // Builds the default stored form as every ordinal in string form. For example, three
        // constants give {"0","1","2"}.
        Collection defaultStrings = new ArrayList(CollectionsKt.collectionSizeOrDefault(allDefaults, 10));
        for (Object item : allDefaults) {
            T t = (T) item;

            defaultStrings.add(String.valueOf(t.ordinal()));
        }

        Set defaultSet = CollectionsKt.toSet((List) defaultStrings);
        Iterable stringValues = store.getStringSet(key, defaultSet);

        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(stringValues, 10));
        Iterator iterator = stringValues.iterator();

        while(iterator.hasNext()) {
            String it = (String) iterator.next();
            // A non-numeric entry throws NumberFormatException, which is not caught here.
            int position = Integer.parseInt(it);
            boolean inRange = 0 <= position && position < values.length;

            // With three constants, a stored "5" maps to defaultValue, and several bad entries
            // collapse into one element of the set.
            T t = inRange ? values[position] : defaultValue;

            result.add(t);
        }

        Set set = CollectionsKt.toSet((List) result);
        // An empty stored set yields all constants, so the result is empty only when values itself
        // is empty.
        return set.isEmpty() ? ArraysKt.toSet(values) : set;
    }

    public final <T extends Enum<T>> T getEnum(T[] values, int key, T defaultValue) {
        // defaultValue.ordinal() runs before any check, so a null defaultValue throws
        // NullPointerException here.
        int valuePosition = store.getInt(key, defaultValue.ordinal());

        Intrinsics.checkNotNullParameter(values, "values");
        if (0 <= valuePosition && valuePosition < values.length) {
            return values[valuePosition];
        }
        return defaultValue;
    }

}
