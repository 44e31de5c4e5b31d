/*
 * An interface that gives widget update code a Context through appContext.
 */
package widget

import android.content.Context

/** What updates the app's widgets, with the application context (O_2 19 gets the widget manager). */
interface WidgetUpdater {
    fun appContext(): Context
}
