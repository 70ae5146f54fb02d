package dj

import kotlin.reflect.jvm.internal.impl.util.AbstractArrayMapOwner as a
import kotlin.reflect.jvm.internal.impl.util.ArrayMap as c_2
import kotlin.reflect.jvm.internal.impl.util.EmptyArrayMap as l_2

/**
 * Owner whose attributes live in an array map, starting out with the shared empty map.
 */
abstract class e_2<K, T : Any> : a<K, T>() {

    /**
     * Every instance starts on the one shared map, cast to this T; it starts with no entries.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var c: c_2<T> = l_2.INSTANCE as c_2<T>

    final override fun getArrayMap(): c_2<T> = c
}
