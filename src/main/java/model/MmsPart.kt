package model

import android.content.ContentUris
import android.net.Uri
import io.realm.RealmObject
import io.realm.RealmResults

/** A model class of the data store; the store binds copies of it to rows through the proxy y0_2. */
open class MmsPart(
    open var id: Long = 0,
    open var messageId: Long = 0,
    open var type: String = "",
    open var seq: Int = -1,
    open var name: String? = null,
    open var text: String? = null
) : RealmObject() {
    /** The Message objects whose parts hold this one; only managed objects have them. */
    open val messages: RealmResults<Message>? get() = null

    fun `realmGet$id`(): Long = id
    fun `realmSet$id`(value: Long) { id = value }
    fun `realmGet$messageId`(): Long = messageId
    fun `realmSet$messageId`(value: Long) { messageId = value }
    fun `realmGet$type`(): String = type
    fun `realmSet$type`(value: String) { type = value }
    fun `realmGet$seq`(): Int = seq
    fun `realmSet$seq`(value: Int) { seq = value }
    fun `realmGet$name`(): String? = name
    fun `realmSet$name`(value: String?) { name = value }
    fun `realmGet$text`(): String? = text
    fun `realmSet$text`(value: String?) { text = value }
    /**
     * Only a getter: messages is computed, never assigned, and is null on this class.
     */
    fun `realmGet$messages`(): RealmResults<Message>? = messages

    val mimeType: String
        get() = type

    /** The part in the phone's MMS provider. */
    fun getUri(): Uri = ContentUris.withAppendedId(Uri.parse("content://mms/part"), id)
}
