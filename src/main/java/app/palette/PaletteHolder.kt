/*
 * onSelected may be null, so callers check it before invoking it.
 */
package app.palette

/** Holds the function that a picked colour is handed to, if any. */
interface PaletteHolder {
    val onSelected: ((Int) -> Unit)?
}
