/*
 * Callback for the archive screen whose behaviour is picked by kind. Kind 0 posts a selected list
 * to the presenter's selection relay and ends selection mode on the activity. Every other kind
 * asks the presenter's permission manager whether the app is the default SMS app and, when it is
 * not, has IntentLauncher request that role for the activity. The view must be an ArchiveActivity
 * at run time, or the casts throw.
 */
package app.archive

import com.belmerel.emoji.sms.feature.main.archived.ArchiveActivity

import app.intents.IntentLauncher
import kotlin.jvm.internal.Lambda

import app.extensions.post

class ArchiveClickHandler(
    @JvmField val presenter: ArchivePresenter,
    @JvmField val view: ArchiveContract,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /** Asks for access through the navigator when the presenter reports none. */
    fun requestAccessIfMissing(itemId: Int): Boolean = when (kind) {
        1 -> {
            // The check result itself is returned, so the caller gets false exactly when the role
            // request was just launched.
            val hasAccess = presenter.permissionManager.isDefaultSms()
            if (!hasAccess) {
                val activity = view as ArchiveActivity
                IntentLauncher.requestDefaultSmsRole(activity)
            }
            hasAccess
        }
        2 -> {
            val hasAccess = presenter.permissionManager.isDefaultSms()
            if (!hasAccess) {
                val activity = view as ArchiveActivity
                IntentLauncher.requestDefaultSmsRole(activity)
            }
            hasAccess
        }
        else -> {
            val hasAccess = presenter.permissionManager.isDefaultSms()
            if (!hasAccess) {
                val activity = view as ArchiveActivity
                IntentLauncher.requestDefaultSmsRole(activity)
            }
            hasAccess
        }
    }

    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val list = p0 as List<*>?
            val relay = presenter.selectionChanges
            // A null list fails here with a NullPointerException before anything is posted or
            // selection ends.
            post(relay, list!!)
            (view as ArchiveActivity).finishSelection()
            Unit
        }
        1 -> requestAccessIfMissing(p0 as Int)
        2 -> requestAccessIfMissing(p0 as Int)
        else -> requestAccessIfMissing(p0 as Int)
    }
}
