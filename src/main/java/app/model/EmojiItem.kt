/*
 * Gson-mapped emoji record: Gson fills the private fields from the named JSON keys, and toItem
 * copies them into a new EmojiEntity.
 */
package app.model

import com.google.gson.annotations.SerializedName as b_2
import model.EmojiEntity

class EmojiItem {

    @b_2("id")
    private var itemId = 0

    @b_2("name")
    private var name = ""

    @b_2("contentEmoji")
    private var contentEmoji = ""

    @b_2("tag")
    private var tag = ""

    @b_2("numFavourite")
    private var favouriteCount = 0

    /**
     * Stays false unless a caller sets it; toItem does not copy it.
     */
    @JvmField
    var selected = false

    /**
     * Every entity built here is marked favourite, and its position is the given type rather than
     * any JSON value.
     */
    fun toItem(type: Int): EmojiEntity {
        val entity = EmojiEntity(0)
        entity.id = itemId
        entity.nameEmoji = name
        entity.contentEmoji = contentEmoji
        entity.numFavourite = favouriteCount
        entity.tag = tag
        entity.isFavorite = true
        entity.position = type
        return entity
    }

    fun getContentEmoji(): String {
        return contentEmoji
    }

    fun getItemId(): Int {
        return itemId
    }

    fun getName(): String {
        return name
    }

    fun getFavouriteCount(): Int {
        return favouriteCount
    }

    fun setContentEmoji(contentEmoji: String) {
        this.contentEmoji = contentEmoji
    }

    fun setItemId(itemId: Int) {
        this.itemId = itemId
    }

    fun setName(name: String) {
        this.name = name
    }

    /**
     * Sets the count to exactly one regardless of its earlier value.
     */
    fun setFavourite() {
        favouriteCount = 1
    }
}
