/*
 * Shared emoji state, kept in process-wide singletons. A comparator orders character sequences
 * from longest to shortest. The registry object holds public, mutable fields, so whoever fills
 * them and whoever reads them share one copy.
 */
package app.emoji

import app.emojiset.AppEmojiProvider

/** An emoji that the registry maps from its character sequence. */
interface Emoji

/** A page of the emoji panel: its emojis in their order. */
interface EmojiCategory {
    val emojis: List<Emoji>
}

/** Longer character sequences first, so that a pattern of alternatives tries them before their prefixes. */
class EmojiLengthOrder private constructor() : Comparator<String> {
    /**
     * The result is negative when first is longer, so a 4-char sequence sorts before a 2-char one;
     * equal lengths give 0 and leave their order to the sort.
     */
    override fun compare(first: String, second: String): Int = second.length - first.length

    companion object {
        @JvmField
        val INSTANCE = EmojiLengthOrder()
    }
}

/**
 * The installed emojis: the provider, its categories and every emoji and variant by its
 * character sequence (DispatchingAction kind 1 fills them).
 */
object EmojiRegistry {
    @JvmField
    var categories: List<EmojiCategory>? = null

    @JvmField
    var provider: AppEmojiProvider? = null

    @JvmField
    val emojiMap = LinkedHashMap<String, Emoji>(3000)
}
