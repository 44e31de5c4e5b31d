/*
 * A one-argument lambda bound to a themed activity. Variant 0 recreates the activity, and any
 * variant above 1 wraps a recipient into a ComposeTheme with the activity's colors. Variant 1
 * turns a conversation id into an observable of the recipient to theme with. For group threads
 * that stream follows the first message of a date-sorted sms/mms query and re-emits only when that
 * message's text changes.
 */
package app.list

import app.avatar.ComposeTheme
import app.dispatch.TaskFunction
import app.functions.OneArgFunction
import model.Message as MessageRecord
import model.Recipient as RecipientEntity
import app.util.asObservable
import app.util.mapNotNull
import app.wrapper.Wrapper
import com.belmerel.emoji.sms.common.base.HVThemedActivity
import io.reactivex.Observable
import io.realm.F_2
import kotlin.jvm.internal.Lambda

class ThreadMessagesLoader(val activity: HVThemedActivity, val variant: Int) :
  Lambda<Any>(1), OneArgFunction {
  override operator fun invoke(arg: Any?): Any {
    return when (variant) {
      0 -> activity.recreate()
      // An unknown conversation id yields a single Wrapper(null).
      1 -> activity.conversationRepo.getConversation(arg as Long)
        ?.let { conversation ->
          if (conversation.recipients.size == 1) {
            // A single recipient needs no query and is emitted once.
            Observable.just(Wrapper(conversation.recipients.first()))
          } else {
            // Reading the lateinit property throws if it was never injected
            activity.messageRepo
            // Messages of this thread of type sms or mms
            val query = F_2.W().b0(MessageRecord::class.java)
            query.h("threadId", conversation.id)
            query.a()
            query.a()
            query.i("type", "sms")
            query.n(arrayOf(1, 0))
            query.e()
            query.t()
            query.a()
            query.i("type", "mms")
            query.n(arrayOf(1, 0))
            query.e()
            query.e()
            query.v("date", 2)
            // startWith gives subscribers the first listed recipient, or Wrapper(null) if there is
            // none, before any query result arrives.
            query.j().asObservable()
              .mapNotNull(ThreadMapper.firstOf)
              .distinctUntilChanged(ThreadMapper.messageText)
              .mapNotNull(TaskFunction(1, conversation, activity))
              .map(ThreadMapper.recipientItem)
              .startWith(Wrapper(conversation.recipients.firstOrNull()))
              .distinctUntilChanged()
          }
        } ?: Observable.just(Wrapper(null))
      else -> Observable.just(ComposeTheme(activity.colors, (arg as Wrapper<*>).value as RecipientEntity?))
    }
  }
}
