// Stand-in: the bundled sequence runtime's generator, which GeneratorIterator walks.
package app.sequences

/** A sequence of initialValue(), then nextFunction of each value, until one is null. */
class GeneratorSequence<T : Any>(
    val initialValue: () -> T?,
    val nextFunction: (T) -> T?,
) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
