/*
 * Stores one emoji's id, name, content, favourite count, tag, favourite flag and position, with
 * accessor pairs over the same properties. copy builds a new EmojiEntity from the current values,
 * passed positionally in constructor order. It therefore stays correct only while that order and
 * the property list match. Changing the copy leaves the original's properties untouched.
 */
package model

import io.realm.RealmObject

/** A model class of the data store; the store binds copies of it to rows through the proxy u0_2. */
open class EmojiEntity(
    open var id: Int = 0,
    open var nameEmoji: String = "",
    open var contentEmoji: String = "",
    open var numFavourite: Int = 0,
    open var tag: String = "",
    open var isFavorite: Boolean = false,
    open var position: Int = -1
) : RealmObject() {
    fun `realmGet$id`(): Int = id
    fun `realmSet$id`(value: Int) { id = value }
    fun `realmGet$nameEmoji`(): String = nameEmoji
    fun `realmSet$nameEmoji`(value: String) { nameEmoji = value }
    fun `realmGet$contentEmoji`(): String = contentEmoji
    fun `realmSet$contentEmoji`(value: String) { contentEmoji = value }
    fun `realmGet$numFavourite`(): Int = numFavourite
    fun `realmSet$numFavourite`(value: Int) { numFavourite = value }
    fun `realmGet$tag`(): String = tag
    fun `realmSet$tag`(value: String) { tag = value }
    fun `realmGet$isFavorite`(): Boolean = isFavorite
    fun `realmSet$isFavorite`(value: Boolean) { isFavorite = value }
    /**
     * position defaults to -1, while every other number starts at 0.
     */
    fun `realmGet$position`(): Int = position
    fun `realmSet$position`(value: Int) { position = value }

    /** An unmanaged copy of this emoji's fields. */
    fun copy(): EmojiEntity = EmojiEntity(id, nameEmoji, contentEmoji, numFavourite, tag, isFavorite, position)
}
