package app.attachments

import model.MmsPart

/** One of the composer's attachments: the MMS part it shows, when it has one. */
class Attachment(@JvmField val part: MmsPart? = null)
