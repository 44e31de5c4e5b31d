/*
 * Implementers hold the shown map in items and redraw from it when refresh is called.
 */
package app.adapter

/** Shows a map of items, redrawn on refresh. */
interface FileRepository {
    var items: Map<*, *>

    fun refresh()
}
