package main

import app.emoji.ConversationUseCase
import app.main.MainViewModel
import com.belmerel.emoji.sms.feature.main.MainActivity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * The main screen's menu actions on the selected conversations (the second value) that the
 * activity runs: 0 asks to confirm their deletion, 1 blocks them (they leave the inbox).
 */
class ActivityBiFunction(private val activity: MainActivity, private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?, selection: Any?): Any? {
        val ids = selection as List<Long>
        when (kind) {
            0 -> activity.showDeleteConfirmDialog(ids)
            else -> {
                val repository = (activity.presenterLazy.value as MainViewModel).conversationRepo as ConversationUseCase
                Completable.fromAction { repository.markBlocked(ids) }.subscribeOn(Schedulers.io()).subscribe()
                activity.refreshConversations()
            }
        }
        return Unit
    }
}
