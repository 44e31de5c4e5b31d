/*
 * Declared as a fun interface, so Kotlin callers can pass a lambda for it.
 */
package app.background

/** Told when the app goes to the background (true) or comes back to the foreground (false). */
fun interface BackgroundStateListener {
    fun onBackgroundStateChanged(inBackground: Boolean)
}
