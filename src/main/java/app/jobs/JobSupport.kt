@file:OptIn(InternalCoroutinesApi::class)

package app.jobs

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode

// kotlinx.coroutines keeps its job tree (JobSupport.state, ChildHandleNode, Incomplete) private or
// internal, so the copied children walk reads these: only the members it uses.

interface ChildJob

abstract class JobSupport {
    abstract val state: Any?
}

class ChildHandleNode(@JvmField val childJob: ChildJob) : LockFreeLinkedListNode()

interface Incomplete {
    val list: LockFreeLinkedListNode?
}
