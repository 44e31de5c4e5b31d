package app.conversations

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/** Asks to confirm an action on conversations: its dialog's accept emits their ids (DispatchingClickListener kind 2). */
class ConversationsDialogPresenter {
    val conversationsSubject: Subject<List<Long>> = PublishSubject.create()
}
