package dj

/**
 * Owner whose attributes live in an array map, starting out with the shared empty map.
 */
abstract class e_2<K, T : Any> : a<K, T>() {

    /**
     * Every instance starts on the one shared map, cast to this T; it starts with no entries.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var c: c_2<T> = l_2.c as c_2<T>

    final override fun d(): c_2<T> = c
}
