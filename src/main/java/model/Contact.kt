/*
 * Stores a contact keyed by lookupKey, with its phone numbers, name, optional photo URI, starred
 * flag and last-update value. The realmGet$/realmSet$ pairs read and write the same properties for
 * the store's proxy. defaultNumber walks numbers in order and returns the first whose isDefault is
 * true, or null when none is marked.
 */
package model

import io.realm.RealmObject
import io.realm.V_2

/** A model class of the data store; the store binds copies of it to rows through the proxy q0_2. */
open class Contact(
    open var lookupKey: String = "",
    open var numbers: V_2<PhoneNumber> = V_2(),
    open var name: String = "",
    open var photoUri: String? = null,
    open var starred: Boolean = false,
    open var lastUpdate: Long = 0
) : RealmObject() {
    fun `realmGet$lookupKey`(): String = lookupKey
    fun `realmSet$lookupKey`(value: String) { lookupKey = value }
    /**
     * Returns the held list reference itself, so changes made through it change this contact's
     * numbers.
     */
    fun `realmGet$numbers`(): V_2<PhoneNumber> = numbers
    fun `realmSet$numbers`(value: V_2<PhoneNumber>) { numbers = value }
    fun `realmGet$name`(): String = name
    fun `realmSet$name`(value: String) { name = value }
    /**
     * photoUri is the only nullable property, so readers must handle null.
     */
    fun `realmGet$photoUri`(): String? = photoUri
    fun `realmSet$photoUri`(value: String?) { photoUri = value }
    fun `realmGet$starred`(): Boolean = starred
    fun `realmSet$starred`(value: Boolean) { starred = value }
    /**
     * lastUpdate starts at 0 until a value is set.
     */
    fun `realmGet$lastUpdate`(): Long = lastUpdate
    fun `realmSet$lastUpdate`(value: Long) { lastUpdate = value }

    /** The number marked as the default, if any. */
    fun defaultNumber(): PhoneNumber? = numbers.firstOrNull { it.isDefault }
}
