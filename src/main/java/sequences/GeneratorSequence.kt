/*
 * A lazy sequence in which initializer gives the first element and nextFunction derives each later
 * element from the previous one. The first null ends the sequence. Each iterator() call makes a
 * fresh iterator with its own state. Iterating again therefore calls initializer again and repeats
 * the chain.
 */
package sequences

class GeneratorSequence<T : Any>(
    val initializer: () -> T?,
    val nextFunction: (T) -> T?
) : Sequence<T> {

    override fun iterator(): Iterator<T> = GeneratorIterator()

    private inner class GeneratorIterator : Iterator<T> {
        var nextValue: T? = null
        var state: Int = -2 // -2 = not started, -1 = next value not computed yet, 0 = end, 1 = next value ready

        // At state -2 this calls initializer; otherwise it applies nextFunction to the last value.
        // The `!!` holds, because state becomes -1 only after a non-null value has been returned.
        private fun computeNext() {
            nextValue = if (state == -2) {
                initializer()
            } else {
                nextFunction.invoke(nextValue!!)
            }
            state = if (nextValue == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                computeNext()
            }
            return state == 1
        }

        override fun next(): T {
            if (state < 0) {
                computeNext()
            }

            if (state == 0) {
                throw NoSuchElementException()
            }

            // State 1 is set only when nextValue is non-null, so this cast always yields a real
            // element.
            val result = nextValue as T
            state = -1 // We don't know if we have a next value yet
            return result
        }
    }
}
