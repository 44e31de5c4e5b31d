/*
 * Casts its argument to a Sequence and returns that sequence's iterator, failing with
 * ClassCastException for any other type.
 */
package app.sequences

import app.functions.OneArgFunction

class SequenceIteratorRef : OneArgFunction {
    override fun invoke(sequenceArg: Any?): Any? =
        (sequenceArg as Sequence<*>).iterator()

    companion object {
        @JvmField
        val ITERATOR_REF = SequenceIteratorRef()
    }
}
