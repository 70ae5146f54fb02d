package app.jobs

import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {
    private var useCount: Long = 0
    private var shutdownPending: Boolean = false

    private var queue: ArrayQueue<DispatchedTask<*>>? = null

    /** Appends a task to the ring-buffer queue, doubling its capacity when it fills up */
    fun enqueue(task: DispatchedTask<*>) {
        val queue = queue ?: ArrayQueue<DispatchedTask<*>>().also { this.queue = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // Masking with size - 1 wraps the index, which assumes a power-of-two capacity; doubling
        // keeps it one.
        queue.tail = (tail + 1) and (elements.size - 1)
        // Tail catching up with head here means full, not empty, so the buffer grows before
        // another write could overwrite head.
        if (queue.tail == queue.head) {
            val currentSize = elements.size
            val newElements = arrayOfNulls<Any>(currentSize shl 1)
            // Unrolls the ring in order: with size 8 and head 3, slots 3..7 move to 0..4 and slots
            // 0..2 to 5..7, giving head 0 and tail 8.
            elements.copyInto(newElements, 0, queue.head, currentSize)
            elements.copyInto(newElements, currentSize - queue.head, 0, queue.head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = currentSize
        }
    }

    /** Runs the oldest queued task; returns false when there is none */
    fun processNextTask(): Boolean {
        val queue = queue ?: return false
        var task: DispatchedTask<*>? = null
        val head = queue.head
        if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            // Clearing the slot drops the queue's reference to the task before it runs.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            task = element as DispatchedTask<*>
        }
        if (task == null) return false
        task.run()
        return true
    }

    open fun shutdown() {}

    /** Releases one unconfined use and shuts down once no uses remain and a shutdown is pending */
    fun decrementUseCount() {
        // Removes one unconfined use from the upper 32 bits.
        useCount -= 1L.shl(32)
        // Any remaining use, in either half, postpones shutdown.
        if (useCount > 0) return
        if (shutdownPending) shutdown()
    }

    /**
     * Increments use count. Unconfined uses are counted in the upper 32 bits;
     * any other use marks a pending shutdown.
     */
    fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) 1L.shl(32) else 1
        if (!unconfined) shutdownPending = true
    }
}
