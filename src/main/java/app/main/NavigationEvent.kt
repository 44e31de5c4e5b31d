/*
 * A single-value enum that names the back press event.
 */
package app.main

/** What the main screen's back press asks the presenter for. */
enum class NavigationEvent {
    BACK
}
