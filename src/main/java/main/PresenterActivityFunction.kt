/*
 * Carries out one of seven main-screen reactions chosen by kind. It reaches repositories,
 * preferences and navigation through the presenter, and views through the activity. Kind 0 returns
 * an Observable that has not been subscribed, so nothing is marked until the caller subscribes.
 * Kinds 1 to 3 return whether the app is the default SMS app. A swipe reads the configured action
 * for its direction at call time.
 */
package main

import app.emoji.ConversationUseCase
import app.functions.OneArgFunction
import app.intents.IntentLauncher
import app.main.MainViewModel
import app.main.copy
import android.content.Intent
import android.net.Uri
import com.belmerel.emoji.sms.feature.main.MainActivity
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The main screen's handlers that need the presenter and the activity. kind 0: on pause, the
 * messages are marked seen; 1 to 3: a delete or a change of the read state needs the app to be the
 * default SMS app, and asks to become it otherwise; 4: the rating prompt's answer (a rating, or 0
 * for "later"); 5: the confirmed deletion of the selected conversations; 6: a swipe of a
 * conversation, (id, direction), runs the action set for that direction.
 */
class PresenterActivityFunction(
    private val presenter: MainViewModel,
    private val activity: MainActivity,
    private val kind: Int
) : (Any?) -> Any?, OneArgFunction {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        // fromCallable defers markAllSeen until subscription, and subscribeOn then runs it on the
        // io scheduler.
        0 -> Observable.fromCallable { (presenter.conversationRepo as ConversationUseCase).markAllSeen() }
            .subscribeOn(Schedulers.io())
        // The check's result is returned either way; when it is false, the role request is also
        // started.
        1, 2, 3 -> presenter.permissionManager.isDefaultSms().also { isDefault ->
            if (!isDefault) IntentLauncher.requestDefaultSmsRole(activity)
        }
        4 -> {
            // The cast requires a Float. Any positive rating, for example 1f, records the rating
            // and opens this package's store page, while 0f skips both.
            if (value as Float > 0f) {
                presenter.permissionSource.rate()
                presenter.navigator.startSafely(Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.packageName)))
            }
            // The prompt is answered, so the next renders don't show it again; "later" (0) asks
            // again at the next return to the inbox
            presenter.newState { copy(showRating = false) }
        }
        5 -> {
            presenter.deleteConversations.execute(value as List<Long>)
            activity.refreshConversations()
        }
        else -> swipe(value as Pair<Long, Int>)
    }

    /** The actions as the swipe settings number them: 1 archive, 2 delete, 3 block, 4 call, 5 read, 6 unread. */
    private fun swipe(swipe: Pair<Long, Int>) {
        // A one-element list lets the bulk use cases serve a single swiped conversation.
        val ids = listOf(swipe.first)
        val prefs = presenter.prefs
        // Only a direction equal to RIGHT reads the right-swipe setting; any other value reads the
        // left one.
        val action = if (swipe.second == RIGHT) prefs.swipeRight.get() else prefs.swipeLeft.get()
        // A configured value outside 1 to 6, such as 0, does nothing.
        when (action) {
            // The callback shows an undo snackbar on the activity's root, and its undo button
            // emits on itemSelectSubject.
            1 -> presenter.markArchived.execute(ids) {
                Snackbar.make(activity.mBinding.root, activity.getString(com.belmerel.emoji.sms.R.string.main_archived),
                    Snackbar.LENGTH_LONG).setAction(com.belmerel.emoji.sms.R.string.main_undo) {
                    activity.itemSelectSubject.onNext(Unit)
                }.show()
            }
            2 -> activity.showDeleteConfirmDialog(ids)
            // This reuses ActivityBiFunction's block path (kind 1) with the single id.
            3 -> ActivityBiFunction(activity, 1).invoke(null, ids)
            // The call goes to the first recipient's address; a missing conversation, no
            // recipients or a null address turns it into a no-op.
            4 -> presenter.conversationRepo.getConversation(swipe.first)?.recipients?.firstOrNull()?.address
                ?.let(presenter.navigator::callNumber)
            5 -> presenter.markRead.execute(ids)
            6 -> presenter.markUnread.execute(ids)
        }
    }

    /**
     * RIGHT must equal the direction value delivered in the swipe pair, or right swipes read the
     * left setting.
     */
    private companion object {
        /** ItemTouchHelper.RIGHT. */
        const val RIGHT = 8
    }
}
