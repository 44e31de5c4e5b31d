/*
 * A no-op: whatever is passed in is ignored and nothing is returned.
 */
package app.values

object Values {
    /** Takes a value that its reader only needs read (a file parsed for its checks), and drops it. */
    @JvmStatic
    fun consume(value: Any?) {
    }
}
