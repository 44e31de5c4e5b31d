/*
 * Writes the request into one ByteArrayOutputStream in a fixed order: message type, transaction id
 * and version first, then From, the To fields and an optional Subject, and Content-Type last,
 * followed by the body. Strings go through text, and lengths and counts go through uintvar.
 */
package app.pdu

import app.data.MimeData
import java.io.ByteArrayOutputStream

/**
 * The encoding of an MMS send request (m-send-req, MMS 1.2) that SmsManager.sendMultimediaMessage
 * takes: the header fields, then the parts of a multipart/related body, each with its content type,
 * name and data.
 */
class SendRequestPdu(
    val transactionId: String,
    val recipients: List<String>,
    val subject: String,
    val parts: List<MimeData>
) {
    fun encode(): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(MESSAGE_TYPE); out.write(M_SEND_REQ)
        out.write(TRANSACTION_ID); text(out, transactionId)
        out.write(MMS_VERSION); out.write(VERSION_1_2)
        // From: the phone inserts its own address
        out.write(FROM); out.write(1); out.write(INSERT_ADDRESS_TOKEN)
        recipients.forEach { address ->
            out.write(TO)
            // An address with '@' goes unchanged, and any other keeps only digits and '+', so "+1
            // 23-45" becomes "+12345/TYPE=PLMN".
            text(out, if (address.contains('@')) address else address.filter { it.isDigit() || it == '+' } + "/TYPE=PLMN")
        }
        // An empty subject leaves the Subject field out.
        if (subject.isNotEmpty()) {
            out.write(SUBJECT); text(out, subject)
        }
        out.write(CONTENT_TYPE); out.write(MULTIPART_RELATED)
        uintvar(out, parts.size.toLong())
        parts.forEach { part ->
            val headers = ByteArrayOutputStream()
            text(headers, part.mimeType)
            headers.write(CONTENT_LOCATION); text(headers, part.label)
            // The headers length counts the content type text and the Content-Location field
            // together, and both lengths come before the headers and data.
            uintvar(out, headers.size().toLong())
            uintvar(out, part.data.size.toLong())
            headers.writeTo(out)
            out.write(part.data)
        }
        return out.toByteArray()
    }

    /**
     * Each text ends in a 0 byte, so an empty value is written as that byte alone.
     */
    private fun text(out: ByteArrayOutputStream, value: String) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        // A text that starts with a byte above 127 is quoted
        if (bytes.isNotEmpty() && bytes[0].toInt() and 0x80 != 0) out.write(0x7F)
        out.write(bytes)
        out.write(0)
    }

    /**
     * Seven bits go in each byte, most significant group first, with the high bit set on every
     * byte but the last: 300 gives 0x82 then 0x2C, and 0 gives a single 0.
     */
    private fun uintvar(out: ByteArrayOutputStream, value: Long) {
        var groups = listOf((value and 0x7F).toInt())
        var rest = value shr 7
        while (rest > 0) {
            groups = listOf((rest and 0x7F).toInt() or 0x80) + groups
            rest = rest shr 7
        }
        groups.forEach { out.write(it) }
    }

    companion object {
        const val MESSAGE_TYPE = 0x8C
        const val M_SEND_REQ = 0x80
        const val TRANSACTION_ID = 0x98
        const val MMS_VERSION = 0x8D
        const val VERSION_1_2 = 0x92
        const val FROM = 0x89
        const val INSERT_ADDRESS_TOKEN = 0x81
        const val TO = 0x97
        const val SUBJECT = 0x96
        const val CONTENT_TYPE = 0x84
        const val MULTIPART_RELATED = 0xB3
        const val CONTENT_LOCATION = 0x8E
    }
}
