/*
 * Wraps ActivityCompat's permission request in a static call. The request code passed in comes
 * back with the result, so the activity can tell its requests apart.
 */
package compat

import android.app.Activity
import androidx.core.app.ActivityCompat

/** Asks the user for permissions; the answer comes to the activity's onRequestPermissionsResult. */
object PermissionHelper {
    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
}
