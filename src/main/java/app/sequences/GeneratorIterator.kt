/*
 * Iterates a generated sequence lazily: the first value comes from initialValue, each later one
 * from nextFunction applied to the previous value, and a null ends it. Both hasNext and next
 * compute only when state is negative, so repeated hasNext calls never advance.
 */
package app.sequences

class GeneratorIterator<T : Any>(val generator: GeneratorSequence<T>) : Iterator<T> {

    // -2: not started, -1: next value pending, 0: exhausted, 1: value ready
    var state = -2
    var value: T? = null

    fun computeNext() {
        // value is non-null here, because state becomes -1 only after next hands out a ready
        // value.
        value = if (state == -2) generator.initialValue() else generator.nextFunction(value!!)
        state = if (value == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): T {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        val result = value as T
        state = -1
        return result
    }
}
