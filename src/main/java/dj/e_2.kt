package dj

import kotlin.reflect.jvm.internal.impl.util.AbstractArrayMapOwner
import kotlin.reflect.jvm.internal.impl.util.ArrayMap
import kotlin.reflect.jvm.internal.impl.util.EmptyArrayMap

/**
 * Owner whose attributes live in an array map, starting out with the shared empty map.
 */
abstract class e_2<K, T : Any> : AbstractArrayMapOwner<K, T>() {

    /**
     * Every instance starts on the one shared map, cast to this T; it starts with no entries.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var c: ArrayMap<T> = EmptyArrayMap.INSTANCE as ArrayMap<T>

    final override fun getArrayMap(): ArrayMap<T> = c
}
