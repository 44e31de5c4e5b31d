package app.mms

/** A part of an MMS to send: its name, its bytes and their content type. */
class MmsPart(val name: String, val data: ByteArray, val mimeType: String)
