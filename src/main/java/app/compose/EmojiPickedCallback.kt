package app.compose

import com.belmerel.emoji.sms.feature.compose.ComposeActivity

/** Where a picked emoji goes: the message field of the composer (ActionClickListener 18). */
class EmojiPickedCallback(@JvmField val owner: ComposeActivity)
