/*
 * Filters each edit of a text field so that only hex digits get in.
 */
package colorpicker

import android.text.InputFilter
import android.text.Spanned

/** Lets only hexadecimal digits into a field, in upper case. */
class HexInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val typed = source.subSequence(start, end)
        val kept = typed.filter { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }.toString().uppercase()
        // null keeps the typed text as it is. Typing "a" returns "A", typing "1g" returns "1", and
        // a deletion passes through.
        return if (kept == typed.toString()) null else kept
    }
}
