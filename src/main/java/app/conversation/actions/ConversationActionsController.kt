/*
 * Adds a settable PhoneNumberMatcher to ContactsPresenter and marks the class as a
 * ConversationActionsView.
 */
package app.conversation.actions

import app.util3.PhoneNumberMatcher
import presenter.ContactsPresenter

/**
 * The contacts controller under the name SwitchConsumer 4 gives it: its add-number dialog
 * formats the number with phoneNumberUtils and sends it to inputSubject.
 */
open class ConversationActionsController : ContactsPresenter(), ConversationActionsView {
    @JvmField
    var phoneNumberUtils: PhoneNumberMatcher? = null
}
