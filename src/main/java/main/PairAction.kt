/*
 * Dispatches one of ten main-screen reactions by kind, casting the two constructor objects to
 * activity or presenter according to kind. The first invoke argument is never read. p2 carries
 * either the current MainState or the selected conversation ids, and its unchecked cast must match
 * the kind. Only the back press returns something other than Unit: a DrawerItem that tells the
 * caller where to go. setUp picks a single banner action from the state's flags.
 */
package main

import app.intents.IntentLauncher
import app.main.ArchivedState
import app.main.DrawerItem
import app.main.InboxState
import app.main.MainState
import app.main.MainViewModel
import app.main.copy
import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityCompat
import com.belmerel.emoji.sms.feature.main.MainActivity

/**
 * The main screen's handlers of an intent with the latest state or selection (p2). kind 0 and 1
 * take (activity, presenter): the search bar closes (the query and the selection are cleared) or
 * opens on the inbox. The others take (presenter, activity): 2 the back press, which answers the
 * drawer item to show; 3 to 8 archive, unarchive, pin, unpin, mark read or unread the selected
 * conversations; 9 the setup banner's button.
 */
class PairAction(private val first: Any, private val second: Any, private val kind: Int) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0, 1, 2 and 9 are matched first, and every other kind, including values outside 0
        // to 9, falls to the selection branch.
        when (kind) {
            0 -> (first as MainActivity).run {
                clearSearch()
                refreshConversations()
            }
            // hideSearch runs only while the page is an InboxState; on any other page this kind
            // does nothing.
            1 -> if ((p2 as MainState).page is InboxState) (first as MainActivity).hideSearch()
            // This is the only kind whose result is not Unit.
            2 -> return back(first as MainViewModel, second as MainActivity, p2 as MainState)
            9 -> setUp(first as MainViewModel, second as MainActivity, p2 as MainState)
            else -> {
                val presenter = first as MainViewModel
                // Here p2 must be the selected ids, not a MainState, or the cast fails.
                val ids = p2 as List<Long>
                // Kind 8, and any unmatched kind, marks the ids unread, and every branch then
                // refreshes the list.
                when (kind) {
                    3 -> presenter.markArchived.execute(ids)
                    4 -> presenter.markUnarchived.execute(ids)
                    5 -> presenter.markPinned.execute(ids)
                    6 -> presenter.markUnpinned.execute(ids)
                    7 -> presenter.markRead.execute(ids)
                    else -> presenter.markUnread.execute(ids)
                }
                (second as MainActivity).refreshConversations()
            }
        }
        return Unit
    }

    /** A selection is cleared first, then the search closes; the archive goes back to the inbox. */
    private fun back(presenter: MainViewModel, activity: MainActivity, state: MainState): DrawerItem {
        val page = state.page
        when {
            // The first matching case wins, so a page with a selection only refreshes and stays
            // put. For example, an ArchivedState with selected = 2 refreshes and returns BACK.
            page is InboxState && page.selected > 0 || page is ArchivedState && page.selected > 0 ->
                activity.refreshConversations()
            // With nothing selected, the archive answers INBOX instead of BACK.
            page is ArchivedState -> return DrawerItem.INBOX
            // On an inbox or searching page, the query is cleared and then the search is shown
            // again.
            page is InboxState || page is app.main.SearchingState -> {
                activity.clearSearch()
                activity.showSearch()
            }
            else -> presenter.newState { copy(hasError = true) }
        }
        // Every case except the unselected archive returns BACK, including the fallback that sets
        // hasError in the presenter's state.
        return DrawerItem.BACK
    }

    /** The banner asks for what the inbox still lacks, in the order it tells of it. */
    private fun setUp(presenter: MainViewModel, activity: MainActivity, state: MainState) {
        // Conditions are tried in order, so isOtherApp wins over the permission checks.
        when {
            // The store page's package id is read from remote config at tap time, not taken from
            // this app's own package.
            state.isOtherApp -> presenter.navigator.startSafely(Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + presenter.configManager.remoteConfig.getString("key_package_name_my_app"))))
            // Permissions are requested both when SMS permission is missing and when defaultSms is
            // already true. The default-SMS role request runs only with permission granted and the
            // app not yet default.
            !state.smsPermission || state.defaultSms -> ActivityCompat.requestPermissions(activity, arrayOf(
                Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE), 0)
            else -> IntentLauncher.requestDefaultSmsRole(activity)
        }
    }
}
