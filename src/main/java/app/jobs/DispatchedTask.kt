package app.jobs

// kotlinx.coroutines' DispatchedTask is internal and its ArrayQueue is gone from the served
// version, so the copied EventLoop queues these: only the members it uses.

abstract class DispatchedTask<T> : Runnable

class ArrayQueue<T : Any> {
    // the capacity stays a power of two: EventLoop masks indices with size - 1
    var elements = arrayOfNulls<Any>(16)
    var head = 0
    var tail = 0
}
