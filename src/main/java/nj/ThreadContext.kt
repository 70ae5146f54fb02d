/*
 * Applies each ThreadContextElement in a coroutine context and later undoes it. countAll reduces
 * the context to a marker, and startThreadContext turns that marker into saved state. That state
 * is a sentinel, a single old value or a ThreadState, and restoreThreadContext must later get it
 * with the same context.
 */
package nj

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

@PublishedApi
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // Restored in reverse, so the last element updated is undone first.
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i].restoreThreadContext(context, oldState.values[i])
        }
    } else {
        // A bare old value means start found exactly one element, so the first
        // ThreadContextElement in the context is taken to be that element.
        val element = context.fold<ThreadContextElement<Any?>?>(null) { v, e ->
            if (v != null) v else e as? ThreadContextElement<Any?>
        } ?: throw NullPointerException("null cannot be cast to non-null type kotlinx.coroutines.ThreadContextElement<kotlin.Any?>")
        element.restoreThreadContext(context, oldState)
    }
}

// Yields 0 when there is no element, the element itself when there is exactly one, else the count.
@Suppress("UNCHECKED_CAST")
@PublishedApi
internal fun countAll(context: CoroutineContext): Any {
    return context.fold<Any>(0) { cnt, element ->
        if (element is ThreadContextElement<*>) {
            (cnt as? Int ?: 1).let { n -> if (n == 0) element else n + 1 }
        } else {
            cnt
        }
    }
}

@Suppress("UNCHECKED_CAST")
@PublishedApi
internal fun startThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is taken as a count that was already computed.
    val state = oldState ?: countAll(context)
    when {
        state == 0 -> return NO_THREAD_ELEMENTS
        state is Int -> return context.fold(ThreadState(context, state)) { acc, element ->
            if (element is ThreadContextElement<*>) {
                val old = (element as ThreadContextElement<Any?>).updateThreadContext(acc.context)
                // index marks the next free slot, filled in context order.
                val i = acc.index
                acc.values[i] = old
                acc.index = i + 1
                acc.elements[i] = element as ThreadContextElement<Any?>
            }
            acc
        }
        else -> return (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
