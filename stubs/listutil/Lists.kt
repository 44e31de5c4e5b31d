// Stand-in: the Kotlin runtime's list and array helpers under the names the merged lambdas use.
package listutil

object Lists {
    /** The last element, or null for an empty list. */
    @JvmStatic
    fun <T> lastOrNull(list: List<T>): T? = list.lastOrNull()
}

object ArrayElements {
    /** The only element, or null when there are none or several. */
    @JvmStatic
    fun <T> single(array: Array<T>): T? = array.singleOrNull()

    /** The first element, or null for an empty array. */
    @JvmStatic
    fun <T> first(array: Array<T>): T? = array.firstOrNull()
}
