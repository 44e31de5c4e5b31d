/*
 * A Conductor Controller whose view is an empty FrameLayout. Its only other member is a subject
 * that carries lists of conversation ids to subscribers.
 */
package app.conversations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Controller
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Asks to confirm an action on conversations (a router's controller, pushed by SwitchConsumer 2):
 * its dialog's accept emits their ids (DispatchingClickListener kind 2). The smallest piece.
 */
open class ConversationsDialogPresenter : Controller() {
    /**
     * A PublishSubject, so ids emitted before anyone subscribes are lost.
     */
    val conversationsSubject: Subject<List<Long>> = PublishSubject.create()

    /**
     * Returns a new, childless FrameLayout each time the view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View =
        FrameLayout(inflater.context)
}
