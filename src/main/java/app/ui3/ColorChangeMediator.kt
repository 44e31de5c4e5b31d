/*
 * Declares one callback, setColor, taking the picked colour as an int.
 */
package app.ui3

/** The colour chooser's container: its parts hand it each colour the user picks. */
interface ColorChangeMediator {
    fun setColor(color: Int)
}
