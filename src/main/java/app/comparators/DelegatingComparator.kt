/*
 * Wraps another comparator without change, so the sort order is exactly the delegate's; kind only
 * tags the instance.
 */
package app.comparators

/** Compares through [delegate]; [kind] is the number of the call site that made it. */
class DelegatingComparator<T>(val kind: Int, private val delegate: Comparator<in T>) : Comparator<T> {
    override fun compare(first: T, second: T): Int = delegate.compare(first, second)
}
