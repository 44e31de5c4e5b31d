/*
 * Passes each string, together with the text "(raw) ", to p_2.O.
 */
package app.text

import com.google.gson.internal.p_2

object RawPrefixFunction : (String) -> String {
    override fun invoke(value: String): String = p_2.O(value, "(raw) ")
}
