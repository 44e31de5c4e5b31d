/*
 * Returns the notification service untyped; callers cast it, and it may be null.
 */
package system

import android.content.Context

object SystemServices {
    @JvmStatic
    fun notificationService(context: Context): Any? = context.getSystemService(Context.NOTIFICATION_SERVICE)
}
