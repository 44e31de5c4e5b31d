/*
 * Each realmGet$/realmSet$ pair just reads or writes the matching property, giving the store's
 * proxy named accessors for id and address.
 */
package model

import io.realm.RealmObject

/** A model class of the data store; the store binds copies of it to rows through the proxy m0_2. */
open class BlockedNumber(
    open var id: Long = 0,
    open var address: String = ""
) : RealmObject() {
    fun `realmGet$id`(): Long = id
    fun `realmSet$id`(value: Long) { id = value }
    fun `realmGet$address`(): String = address
    fun `realmSet$address`(value: String) { address = value }
}
