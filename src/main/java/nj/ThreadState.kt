package nj

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * kotlinx.coroutines' ThreadState is private to that library: the elements startThreadContext
 * updated and the values they held before, slot by slot.
 */
internal class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values = arrayOfNulls<Any>(n)
    @Suppress("UNCHECKED_CAST")
    @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(n) as Array<ThreadContextElement<Any?>>
    @JvmField var index = 0
}
