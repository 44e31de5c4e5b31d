// Stand-in: the bundled runtime's helper that adds an element unless it is null.
package listutil

object NullableAdds {
    @JvmStatic
    fun <T> addIfNotNull(element: T?, list: MutableCollection<T>) {
        if (element != null) list.add(element)
    }
}
