// Stand-in: the bundled runtime's collection helpers.
package collectionops

object CollectionFunctions {
    /** A list of the collection's elements, in its order. */
    @JvmStatic
    fun <T> asList(collection: Collection<T>): List<T> = collection.toList()

    /** The first element, or null when the list is empty. */
    @JvmStatic
    fun <T> firstItem(list: List<T>): T? = list.firstOrNull()
}
