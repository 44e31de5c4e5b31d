/*
 * Keeps one number as a stored object: the address with its type, account type and a default flag,
 * each read and written through its realmGet$/realmSet$ pair.
 */
package model

import io.realm.RealmObject

/** A model class of the data store; the store binds copies of it to rows through the proxy A0_2. */
open class PhoneNumber(
    open var id: Long = 0,
    open var accountType: String? = "",
    open var address: String = "",
    open var type: String = "",
    open var isDefault: Boolean = false
) : RealmObject() {
    fun `realmGet$id`(): Long = id
    fun `realmSet$id`(value: Long) { id = value }
    /**
     * accountType is the only nullable field; it starts as an empty string and is null only when
     * null is passed in.
     */
    fun `realmGet$accountType`(): String? = accountType
    fun `realmSet$accountType`(value: String?) { accountType = value }
    fun `realmGet$address`(): String = address
    fun `realmSet$address`(value: String) { address = value }
    fun `realmGet$type`(): String = type
    fun `realmSet$type`(value: String) { type = value }
    fun `realmGet$isDefault`(): Boolean = isDefault
    fun `realmSet$isDefault`(value: Boolean) { isDefault = value }
}
