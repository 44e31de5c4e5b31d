/*
 * Keeps one message to send later as a stored object: a date, a subscription id (-1 until set),
 * the recipients, whether to send to them as one group (true by default), a body and attachments.
 * Each field has a realmGet$/realmSet$ pair.
 */
package model

import io.realm.RealmObject
import io.realm.V_2

/** A model class of the data store; the store binds copies of it to rows through the proxy E0_2. */
open class ScheduledMessage(
    open var id: Long = 0,
    open var date: Long = 0,
    open var subId: Int = -1,
    open var recipients: V_2<String> = V_2(),
    open var sendAsGroup: Boolean = true,
    open var body: String = "",
    open var attachments: V_2<String> = V_2()
) : RealmObject() {
    fun `realmGet$id`(): Long = id
    fun `realmSet$id`(value: Long) { id = value }
    fun `realmGet$date`(): Long = date
    fun `realmSet$date`(value: Long) { date = value }
    fun `realmGet$subId`(): Int = subId
    fun `realmSet$subId`(value: Int) { subId = value }
    /**
     * Recipients and attachments are lists of strings that are read and replaced as whole list
     * objects; both default to an empty list.
     */
    fun `realmGet$recipients`(): V_2<String> = recipients
    fun `realmSet$recipients`(value: V_2<String>) { recipients = value }
    fun `realmGet$sendAsGroup`(): Boolean = sendAsGroup
    fun `realmSet$sendAsGroup`(value: Boolean) { sendAsGroup = value }
    fun `realmGet$body`(): String = body
    fun `realmSet$body`(value: String) { body = value }
    fun `realmGet$attachments`(): V_2<String> = attachments
    fun `realmSet$attachments`(value: V_2<String>) { attachments = value }
}
