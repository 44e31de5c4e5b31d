package app.recents

import app.emoji.Emoji
import app.emoji.EmojiCategory

/** An emoji used at a time (ms). */
class RecentEmoji(@JvmField val emoji: Emoji, @JvmField val timestamp: Long)

/** The emoji panel's first page: the emojis used last. */
class RecentEmojiCategory(override val emojis: List<Emoji>) : EmojiCategory
