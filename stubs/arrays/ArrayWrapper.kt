// Stand-in: the standard library's list view of an array under the name SharedUtils gives it:
// reads go through to the array.
package arrays

/**
 * Here set throws, while Kotlin's Array.asList writes through to the array.
 */
class ArrayWrapper(val values: Array<Any?>) : AbstractList<Any?>(), RandomAccess {
    override val size: Int get() = values.size

    override fun get(index: Int): Any? = values[index]
}
