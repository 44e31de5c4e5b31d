/*
 * Exposes the context and the colour source that notification code reads.
 */
package core

import android.content.Context

/** The app's notifications: their context and colours (the restore notification reads both). */
interface NotificationManagerImpl {
    val context: Context
    val colors: Colors
}
