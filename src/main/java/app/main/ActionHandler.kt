/*
 * Turns one constructor-chosen branch number into one of several MainViewModel callbacks, so a
 * single class can stand in for many one-argument functions. invoke either pushes reducers through
 * host.newState, starts screens through host.navigator, posts to the host's event streams, or
 * reads the current permissions into a Triple. Branches 4, 5, 6 and 11 act as MainState reducers
 * through reduce, which is how branch 7 can pass a new ActionHandler to newState. The default
 * branch builds its Triple in the same order that onPermissionState unpacks: default SMS,
 * READ_SMS, READ_CONTACTS.
 */
package app.main

import android.content.Intent
import app.functions.OneArgFunction
import app.dispatch.TaskFunction as FlagReducer
import app.emoji.ConversationUseCase
import app.extensions.post
import app.lists.ListReducer
import app.manager.PermissionManagerImpl
import app.ui.handlers.UiStateHandler as ValueReducer
import app.main.ArchivedState as Archived
import app.main.InboxState as Inbox
import com.google.android.exoplayer2.ui.j_2
import com.belmerel.emoji.sms.feature.compose.ComposeActivity
import com.belmerel.emoji.sms.feature.contacts.ContactsActivity

class ActionHandler(
    private val host: MainViewModel,
    private val branch: Int
) : (Any?) -> Any?, OneArgFunction {

    /**
     * Changes only the page. Branch 6 shows the archived list from getConversations(true), which
     * throws ClassCastException if conversationRepo is not a ConversationUseCase. Branches 4, 5,
     * 11 and any other number all build the same Inbox page.
     */
    fun reduce(state: MainState): MainState {
        return when (branch) {
            4 -> state.copy(page = Inbox(j_2.K(host.conversationRepo), 23))
            5 -> state.copy(page = Inbox(j_2.K(host.conversationRepo), 23))
            6 -> state.copy(
                page = Archived(false, true, false, (host.conversationRepo as ConversationUseCase).getConversations(true), 0)
            )
            else -> state.copy(page = Inbox(j_2.K(host.conversationRepo), 23))
        }
    }

    /**
     * Only branch 8 builds new state. Branch 9, and any other branch, posts Unit to
     * permissionEvents and ignores the triple. The triple must hold three Booleans in the order
     * default SMS, SMS, contacts, or the casts throw.
     */
    fun onPermissionState(triple: Triple<*, *, *>) {
        when (branch) {
            8 -> {
                val defaultSms = triple.first as Boolean
                val smsPermission = triple.second as Boolean
                val contactPermission = triple.third as Boolean
                val configHelper = host.configManager
                // True when the installed package differs from the one named in the config
                val isOtherApp = try {
                    configHelper.context.packageName != configHelper.remoteConfig.getString("key_package_name_my_app")
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                // PermissionStateReducer reads the prompt preference and READ_PHONE_STATE only
                // when it is invoked, not at this point.
                host.newState(PermissionStateReducer(host, defaultSms, smsPermission, contactPermission, isOtherApp))
            }
            else -> post(host.permissionEvents, Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(o: Any?): Any? {
        return when (branch) {
            0 -> {
                host.newState(ValueReducer(4, o))
                Unit
            }
            1 -> {
                host.newState(FlagReducer(22, o, host))
                Unit
            }
            2 -> {
                host.newState(ListReducer(o, 12))
                Unit
            }
            3 -> {
                val navigator = host.navigator
                navigator.startActivityWithFlags(Intent(navigator.context, ContactsActivity::class.java))
                Unit
            }
            4 -> reduce(o as MainState)
            5 -> reduce(o as MainState)
            6 -> reduce(o as MainState)
            7 -> {
                // Only INBOX and ARCHIVED change state, by handing a fresh ActionHandler with
                // branch 5 or 6 to newState. A null or any other item does nothing. The cast to
                // (MainState) -> MainState is unchecked and succeeds at runtime because of generic
                // erasure.
                when (o as DrawerItem?) {
                    DrawerItem.INBOX -> host.newState(ActionHandler(host, 5) as (MainState) -> MainState)
                    DrawerItem.ARCHIVED -> host.newState(ActionHandler(host, 6) as (MainState) -> MainState)
                    else -> {}
                }
                Unit
            }
            8 -> {
                onPermissionState(o as Triple<*, *, *>)
                Unit
            }
            9 -> {
                onPermissionState(o as Triple<*, *, *>)
                Unit
            }
            10 -> {
                val intent = o as Intent
                // Opens the screen requested by the launching intent
                when (intent.getStringExtra("screen")) {
                    "compose" -> {
                        val navigator = host.navigator
                        // If the intent has no threadId, 0 is sent. The query extra is always put
                        // as null.
                        val threadId = intent.getLongExtra("threadId", 0L)
                        val composeIntent = Intent(navigator.context, ComposeActivity::class.java)
                            .putExtra("threadId", threadId)
                            .putExtra("query", null as String?)
                        navigator.startActivityWithFlags(composeIntent)
                    }
                    "blocking" -> host.navigator.showBlocking()
                }
                Unit
            }
            11 -> reduce(o as MainState)
            12 -> {
                // The cast accepts a null id, and the value is passed through j_2.s0 before it is
                // posted.
                post(host.conversationSelected, j_2.s0(o as Long?))
                Unit
            }
            13 -> {
                host.newState(ActionLambdas.showSearchOnly as (MainState) -> MainState)
                Unit
            }
            else -> {
                // Throws ClassCastException if permissionManager is not a PermissionManagerImpl.
                val permissionManager = host.permissionManager as PermissionManagerImpl
                Triple(
                    permissionManager.isDefaultSms(),
                    permissionManager.hasPermission("android.permission.READ_SMS"),
                    permissionManager.hasPermission("android.permission.READ_CONTACTS")
                )
            }
        }
    }
}
