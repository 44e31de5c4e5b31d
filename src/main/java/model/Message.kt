package model

import android.content.ContentUris
import android.net.Uri
import android.provider.Telephony
import io.realm.RealmObject
import io.realm.V_2

/** A model class of the data store; the store binds copies of it to rows through the proxy w0_2. */
open class Message(
    open var id: Long = 0,
    open var threadId: Long = 0,
    open var contentId: Long = 0,
    open var address: String = "",
    open var boxId: Int = 0,
    open var type: String = "",
    open var date: Long = 0,
    open var dateSent: Long = 0,
    open var seen: Boolean = false,
    open var read: Boolean = false,
    open var locked: Boolean = false,
    open var subId: Int = -1,
    open var body: String = "",
    open var errorCode: Int = 0,
    open var deliveryStatus: Int = -1,
    open var attachmentTypeString: String = "",
    open var mmsDeliveryStatusString: String = "",
    open var readReportString: String = "",
    open var errorType: Int = 0,
    open var messageSize: Int = 0,
    open var messageType: Int = 0,
    open var mmsStatus: Int = 0,
    open var subject: String = "",
    open var textContentType: String = "",
    open var parts: V_2<MmsPart> = V_2()
) : RealmObject() {
    /**
     * Every constructor property has one getter and one setter here that touch nothing else, so a
     * property added above takes a matching pair named the same way after the $.
     */
    fun `realmGet$id`(): Long = id
    fun `realmSet$id`(value: Long) { id = value }
    fun `realmGet$threadId`(): Long = threadId
    fun `realmSet$threadId`(value: Long) { threadId = value }
    fun `realmGet$contentId`(): Long = contentId
    fun `realmSet$contentId`(value: Long) { contentId = value }
    fun `realmGet$address`(): String = address
    fun `realmSet$address`(value: String) { address = value }
    fun `realmGet$boxId`(): Int = boxId
    fun `realmSet$boxId`(value: Int) { boxId = value }
    fun `realmGet$type`(): String = type
    fun `realmSet$type`(value: String) { type = value }
    fun `realmGet$date`(): Long = date
    fun `realmSet$date`(value: Long) { date = value }
    fun `realmGet$dateSent`(): Long = dateSent
    fun `realmSet$dateSent`(value: Long) { dateSent = value }
    fun `realmGet$seen`(): Boolean = seen
    fun `realmSet$seen`(value: Boolean) { seen = value }
    fun `realmGet$read`(): Boolean = read
    fun `realmSet$read`(value: Boolean) { read = value }
    fun `realmGet$locked`(): Boolean = locked
    fun `realmSet$locked`(value: Boolean) { locked = value }
    fun `realmGet$subId`(): Int = subId
    fun `realmSet$subId`(value: Int) { subId = value }
    fun `realmGet$body`(): String = body
    fun `realmSet$body`(value: String) { body = value }
    fun `realmGet$errorCode`(): Int = errorCode
    fun `realmSet$errorCode`(value: Int) { errorCode = value }
    fun `realmGet$deliveryStatus`(): Int = deliveryStatus
    fun `realmSet$deliveryStatus`(value: Int) { deliveryStatus = value }
    fun `realmGet$attachmentTypeString`(): String = attachmentTypeString
    fun `realmSet$attachmentTypeString`(value: String) { attachmentTypeString = value }
    fun `realmGet$mmsDeliveryStatusString`(): String = mmsDeliveryStatusString
    fun `realmSet$mmsDeliveryStatusString`(value: String) { mmsDeliveryStatusString = value }
    fun `realmGet$readReportString`(): String = readReportString
    fun `realmSet$readReportString`(value: String) { readReportString = value }
    fun `realmGet$errorType`(): Int = errorType
    fun `realmSet$errorType`(value: Int) { errorType = value }
    fun `realmGet$messageSize`(): Int = messageSize
    fun `realmSet$messageSize`(value: Int) { messageSize = value }
    fun `realmGet$messageType`(): Int = messageType
    fun `realmSet$messageType`(value: Int) { messageType = value }
    fun `realmGet$mmsStatus`(): Int = mmsStatus
    fun `realmSet$mmsStatus`(value: Int) { mmsStatus = value }
    fun `realmGet$subject`(): String = subject
    fun `realmSet$subject`(value: String) { subject = value }
    fun `realmGet$textContentType`(): String = textContentType
    fun `realmSet$textContentType`(value: String) { textContentType = value }
    /**
     * Hands over the list object itself, so parts changed through it are the ones text reads.
     */
    fun `realmGet$parts`(): V_2<MmsPart> = parts
    fun `realmSet$parts`(value: V_2<MmsPart>) { parts = value }

    /**
     * Only the exact lowercase "sms" counts; any other type, including an empty one, sends text
     * and getUri down the MMS path. isOutgoing goes by boxId alone: boxId 2 gives true, and 1 or 0
     * give false.
     */
    val isSms: Boolean
        get() = type == "sms"

    /** Sent from this phone: in neither the inbox (box 1) nor no box (0). */
    val isOutgoing: Boolean
        get() = boxId != 1 && boxId != 0

    /** An SMS's body, or the text of an MMS's plain-text parts. */
    val text: String
        get() = if (isSms) body else parts.filter { it.type == "text/plain" }.mapNotNull { it.text }.joinToString("\n")

    /** The message in the phone's SMS or MMS provider. */
    fun getUri(): Uri = ContentUris.withAppendedId(if (isSms) Telephony.Sms.CONTENT_URI else Telephony.Mms.CONTENT_URI, contentId)
}
