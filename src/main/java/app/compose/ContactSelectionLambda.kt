/*
 * Removes one contact from the selected chips in two steps. The view-model form, given a tapped
 * contact, pushes a contact form into chipsReducer. The contact form, applied to the current chip
 * list, returns that list without the contact.
 */
package app.compose

import com.belmerel.emoji.sms.feature.compose.ComposeActivity
import model.Recipient as RecipientEntity
import app.functions.OneArgFunction

class ContactSelectionLambda private constructor(private val kind: Int, private val option: ContactOption, private val flag: Boolean, private val owner: Any) : OneArgFunction {

    constructor(option: ContactOption, flag: Boolean, owner: RecipientEntity) : this(0, option, flag, owner)

    constructor(owner: ComposeViewModel, option: ContactOption, flag: Boolean) : this(1, option, flag, owner)

    override fun invoke(arg: Any?): Any? {
        return if (this.kind == 0) {

            // Drop the removed contact from the selected contacts
            val newContacts = (arg as List<RecipientEntity>)
                    .filter { contact -> contact != owner as RecipientEntity }
            // Every entry equal to the contact is dropped, duplicates included, and the activity
            // is told only when no contacts remain.
            if (newContacts.isEmpty()) {
                (option as ComposeActivity).onChipsEmpty(newContacts, flag)
            }
            newContacts
        } else {
            (owner as ComposeViewModel).chipsReducer.onNext(ContactSelectionLambda(option, flag, arg as RecipientEntity))
            Unit
        }
    }

}
