/*
 * Keeps one timestamp as a stored object; date is the clock's milliseconds at construction unless
 * a value is passed.
 */
package model

import io.realm.RealmObject

/** A model class of the data store; the store binds copies of it to rows through the proxy I0_2. */
open class SyncLog(
    open var date: Long = System.currentTimeMillis()
) : RealmObject() {
    fun `realmGet$date`(): Long = date
    fun `realmSet$date`(value: Long) { date = value }
}
