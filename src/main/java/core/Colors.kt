/*
 * Declares a theme lookup per conversation, where each theme gives its colour both directly and
 * through a Lazy.
 */
package core

/** The app's theme colours: theme(recipient) is the theme of a conversation, or the app's for null. */
interface Colors {
    fun theme(recipient: Any?): Theme

    interface Theme {
        /** The theme's colour. */
        val color: Int

        /** The same colour, computed once when first read. */
        val lazyColor: Lazy<Any?>
    }
}
