/*
 * Builds the app's emoji set in code. Each category is an inclusive run of code points turned into
 * AppEmoji objects, and the toned run gives every emoji five variants made by appending a modifier
 * code point. Constructing an AppEmoji points each of its variants' base back at it, so a variant
 * reaches its base and a base refers to itself. A category's icon is a generated coloured oval,
 * its hue set by the category's position in this list.
 */
package app.emojiset

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import app.emoji.Emoji
import app.emoji.EmojiCategory
import app.emoji.EmojiDrawableProvider

/** An emoji of the app's set: its character sequence and its variants (skin tones). */
class AppEmoji(val unicode: String, val variants: List<AppEmoji> = emptyList(), @JvmField val hidden: Boolean = false) : Emoji {
    /** The emoji that this one is a variant of (itself for a base emoji). */
    var base: AppEmoji = this
        private set

    init {
        // Runs once per construction; a variant handed to two bases ends up pointing at the later
        // one.
        variants.forEach { it.base = this }
    }
}

/**
 * The app's emoji set, one category a block of the Unicode emoji range: smileys, gestures (each
 * with its five skin-tone variants), animals, food and transport.
 */
class AppEmojiProvider : EmojiDrawableProvider {
    /**
     * The ranges are inclusive: 0x1F600..0x1F64F gives 80 emojis, and 0x1F446..0x1F450 gives 11,
     * each with five variants.
     */
    val categories: List<EmojiCategory> = listOf(
        block(0x1F600, 0x1F64F, false),
        block(0x1F446, 0x1F450, true),
        block(0x1F400, 0x1F43C, false),
        block(0x1F345, 0x1F37F, false),
        block(0x1F680, 0x1F6C5, false)
    )

    /** A placeholder icon: a round spot, one hue a category (the emoji art is not drawn here). */
    override fun getIcon(category: EmojiCategory): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setSize(48, 48)
        // The hue is index × 360 / count. With 5 categories, index 2 gets 144°. A category not in
        // this list has index −1, which gives a hue of −72.
        setColor(Color.HSVToColor(floatArrayOf(categories.indexOf(category) * 360f / categories.size, 0.6f, 0.9f)))
    }

    private fun block(first: Int, last: Int, toned: Boolean): EmojiCategory {
        val list = (first..last).map { code ->
            val base = String(Character.toChars(code))
            // For 0x1F446, the variants are its string followed by each of 0x1F3FB..0x1F3FF, and
            // the variants have no variants of their own.
            AppEmoji(base, if (toned) (0x1F3FB..0x1F3FF).map { AppEmoji(base + String(Character.toChars(it))) } else emptyList())
        }
        return object : EmojiCategory {
            override val emojis: List<Emoji> = list
        }
    }
}
