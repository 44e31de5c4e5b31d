/*
 * When filterEnabled is set, keeps only the numbers whose accountType equals accountFilter.value,
 * editing each contact in place; otherwise the list is returned as is.
 */
package app.emoji

import app.core.SelectedValue
import app.functions.OneArgFunction
import model.Contact
import kotlin.jvm.internal.Lambda

class ContactFilter(val filterEnabled: Boolean, val accountFilter: SelectedValue) : Lambda<Any?>(1), OneArgFunction {
    override fun invoke(obj: Any?): Any? {
            var contacts: List<Contact> = obj as List<Contact>
            if (filterEnabled) {
                contacts = contacts.map { contact ->
                    val filteredFields = contact.numbers.filter { it.accountType == accountFilter.value }
                    contact.numbers.clear()
                    contact.numbers.addAll(filteredFields)
                    contact
                }
            }
            return contacts
    }
}
