// Stand-in: the reflection runtime's collection helper that the merged lambdas call.
package app.listutils

object CollectionUtils {
    /** The only element of the list; null when it is empty or has more than one. */
    @JvmStatic
    fun elementOrNull(list: List<*>): Any? = if (list.size == 1) list[0] else null
}
