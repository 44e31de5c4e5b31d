/*
 * Hands back the stored integer list itself, not a copy.
 */
package app.descriptors

internal class ListProvider(private val items: ArrayList<Int>, private val kind: Int) :
    () -> List<Int> {
    override fun invoke(): List<Int> = items
}
