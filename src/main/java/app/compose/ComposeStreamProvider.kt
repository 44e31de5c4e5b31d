/*
 * Returns one reactive source from the compose activity, chosen by index. The source can be a
 * click or long-click stream of a bound view, an event subject held by an adapter, the binding or
 * a view model, a text-change observable of the message field, or the ComposeViewModel obtained
 * from a provider. invoke sorts the indices into groups and passes the view-click indices to
 * clickObservable and the subject indices to subject. Each helper's else branch serves one index:
 * 19 in clickObservable and 20 in subject.
 */
package app.compose

import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.longClicks
import com.belmerel.emoji.sms.feature.compose.ComposeActivity
import app.functions.ZeroArgFunction
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlin.jvm.internal.Lambda
import providers.ColorConverter
import widget.TextChangesObservable

/**
 * The index is fixed per instance, so each instance always yields the same kind of source.
 */
class ComposeStreamProvider(@JvmField val activity: ComposeActivity, @JvmField val index: Int) : Lambda<Any>(0), ZeroArgFunction {

    // Click streams of the compose screen's buttons; the send button also has a long-click stream.
    fun clickObservable(): Observable<Unit> {
        return when (index) {
            0 -> activity.mBinding.contact.clicks()
            1 -> activity.mBinding.attach.clicks()
            3 -> activity.mBinding.camera.clicks()
            5 -> activity.mBinding.sim.clicks()
            9 -> activity.mBinding.gallery.clicks()
            14 -> activity.mBinding.imgPauseSound.clicks()
            15 -> activity.mBinding.record.clicks()
            16 -> activity.mBinding.scheduledCancel.clicks()
            // Index 17 listens for long presses on the same send view whose plain clicks index 19
            // gets through the else branch.
            17 -> activity.mBinding.send.longClicks()
            18 -> activity.mBinding.sendAsGroupBackground.clicks()
            else -> activity.mBinding.send.clicks()
        }
    }

    /**
     * Index 20 reaches the sticker pager's events through the else branch.
     */
    fun subject(): Subject<*> {
        return when (index) {
            2 -> activity.attachmentAdapter.attachmentEvents
            4 -> activity.conversationViewModel().itemEvents
            7 -> activity.recipientViewModel().recipientEvents
            8 -> activity.messagesViewModel().messageEvents
            10 -> activity.mBinding.message.inputContentSelected
            11 -> activity.conversationViewModel().contentEvents
            12 -> activity.conversationViewModel().cancelEvents
            13 -> activity.conversationViewModel().selectionEvents
            else -> activity.stickerComposePagerAdapter.stickerEvents
        }
    }

    /**
     * Indices 0–21 each have an explicit branch. Any other value gets the view model.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> clickObservable()
            1 -> clickObservable()
            3 -> clickObservable()
            5 -> clickObservable()
            9 -> clickObservable()
            14 -> clickObservable()
            15 -> clickObservable()
            16 -> clickObservable()
            17 -> clickObservable()
            18 -> clickObservable()
            19 -> clickObservable()
            2 -> subject()
            4 -> subject()
            7 -> subject()
            8 -> subject()
            10 -> subject()
            11 -> subject()
            12 -> subject()
            13 -> subject()
            20 -> subject()
            21 -> TextChangesObservable(activity.mBinding.message)
            // Index 6 casts the events to PublishSubject, which throws if they are another kind of
            // object. Every index not listed above returns ComposeViewModel.
            6 -> activity.subjectViewModel().events as PublishSubject<*>
            else -> ColorConverter.provider(activity, activity.viewModelFactory).get(ComposeViewModel::class.java)
        }
    }
}
