/*
 * Static helpers for Java callers: a short toast for a string resource, and an untyped iterator
 * over an array.
 */
package misc

import android.content.Context
import android.widget.Toast

object Utils {
    /** Shows a string resource as a short toast. */
    @JvmStatic
    fun showMessage(context: Context, resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    /** An iterator over an array's elements. */
    @JvmStatic
    fun iterate(array: Array<*>): Iterator<*> = array.iterator()
}
