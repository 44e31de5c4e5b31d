/*
 * Groups contacts under an id and a title. The accessor pairs read and write the same properties,
 * and the contacts getter returns the held list reference itself.
 */
package model

import io.realm.RealmObject
import io.realm.V_2

/** A model class of the data store; the store binds copies of it to rows through the proxy o0_2. */
open class ContactGroup(
    open var id: Long = 0,
    open var title: String = "",
    open var contacts: V_2<Contact> = V_2()
) : RealmObject() {
    fun `realmGet$id`(): Long = id
    fun `realmSet$id`(value: Long) { id = value }
    fun `realmGet$title`(): String = title
    fun `realmSet$title`(value: String) { title = value }
    fun `realmGet$contacts`(): V_2<Contact> = contacts
    fun `realmSet$contacts`(value: V_2<Contact>) { contacts = value }
}
