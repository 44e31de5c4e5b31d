/*
 * Answers the two BlockingState queries freshly on each call, with nothing cached.
 */
package app.manager

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Telephony
import androidx.core.content.ContextCompat
import billing.BlockingState

/** Answers from the system: the default SMS app and the permissions granted to the app. */
class PermissionManagerImpl(private val context: Context) : BlockingState {
    /**
     * True only when the system's default SMS package equals this app's package; a null default
     * compares false.
     */
    override fun isDefaultSms(): Boolean = Telephony.Sms.getDefaultSmsPackage(context) == context.packageName

    override fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
