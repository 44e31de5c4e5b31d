/*
 * Selects by kind: 0 returns a Sequence's iterator, 1 an Iterable's iterator, 2 the input
 * unchanged, and any higher kind whether the input is null; wrong input types fail the cast.
 */
package app.sequences

import app.functions.OneArgFunction

class IteratorFunction(val kind: Int) : OneArgFunction {

    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> (input as Sequence<*>).iterator()
            1 -> (input as Iterable<*>).iterator()
            2 -> input
            else -> input == null
        }

    companion object {
        @JvmField
        val ITERATOR_OF_SEQUENCE = IteratorFunction(0)

        @JvmField
        val ITERATOR_OF_ITERABLE = IteratorFunction(1)

        @JvmField
        val IDENTITY_SEQUENCE_CHECK = IteratorFunction(2)

        @JvmField
        val IS_NULL_CHECK = IteratorFunction(3)
    }
}
