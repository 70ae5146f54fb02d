@file:OptIn(InternalCoroutinesApi::class)

package app.jobs

import kotlin.sequences.SequenceScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal suspend fun SequenceScope<ChildJob>.childrenSequence(job: JobSupport) {
    // A single child is held directly as the state; several are kept in the incomplete state's
    // node list.
    when (val state = job.state) {
        is ChildHandleNode -> yield(state.childJob)
        is Incomplete -> {
            // No list means there are no children to walk.
            val list = state.list ?: return
            // The node list is circular: walk from its first node until it wraps back to the list itself
            var node = list.next as LockFreeLinkedListNode
            while (node != list) {
                if (node is ChildHandleNode) yield(node.childJob)
                node = node.nextNode
            }
        }
        else -> {} // no children to yield in any other state
    }
}
