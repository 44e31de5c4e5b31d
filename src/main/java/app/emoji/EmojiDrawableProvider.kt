/*
 * A single-method contract: given a category, return the Drawable to show for it.
 */
package app.emoji

import android.graphics.drawable.Drawable

/** An emoji provider that also gives each category's tab its icon. */
interface EmojiDrawableProvider {
    fun getIcon(category: EmojiCategory): Drawable
}
