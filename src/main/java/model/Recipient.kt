/*
 * Keeps one address as a stored object, with an optional linked Contact and a lastUpdate number,
 * each read and written through its realmGet$/realmSet$ pair. displayName falls back to the
 * address in three cases: no contact, a null name, or a name of spaces only, so a contact named "
 * " shows the address.
 */
package model

import io.realm.RealmObject

/** A model class of the data store; the store binds copies of it to rows through the proxy C0_2. */
open class Recipient(
    open var id: Long = 0,
    open var address: String = "",
    open var contact: Contact? = null,
    open var lastUpdate: Long = 0
) : RealmObject() {
    fun `realmGet$id`(): Long = id
    fun `realmSet$id`(value: Long) { id = value }
    fun `realmGet$address`(): String = address
    fun `realmSet$address`(value: String) { address = value }
    fun `realmGet$contact`(): Contact? = contact
    fun `realmSet$contact`(value: Contact?) { contact = value }
    fun `realmGet$lastUpdate`(): Long = lastUpdate
    fun `realmSet$lastUpdate`(value: Long) { lastUpdate = value }

    /** The contact's name when it has one, else the address. */
    val displayName: String
        get() = contact?.name?.takeIf { it.isNotBlank() } ?: address
}
