/*
 * Keeps one sticker as a stored object: an int id, a name, a description, a key, two image strings
 * and a list position (-1 until set). copy passes the fields to the constructor in declaration
 * order. A property added here must also be added to copy, or copies get that property's default
 * value.
 */
package model

import io.realm.RealmObject

/** A model class of the data store; the store binds copies of it to rows through the proxy G0_2. */
open class StickerEntity(
    open var id: Int = 0,
    open var nameSticker: String = "",
    open var description: String = "",
    open var keySticker: String = "",
    open var photoTab: String = "",
    open var photoAvatar: String = "",
    open var position: Int = -1
) : RealmObject() {
    /**
     * id is an Int here, while the other stored classes use Long ids.
     */
    fun `realmGet$id`(): Int = id
    fun `realmSet$id`(value: Int) { id = value }
    fun `realmGet$nameSticker`(): String = nameSticker
    fun `realmSet$nameSticker`(value: String) { nameSticker = value }
    fun `realmGet$description`(): String = description
    fun `realmSet$description`(value: String) { description = value }
    fun `realmGet$keySticker`(): String = keySticker
    fun `realmSet$keySticker`(value: String) { keySticker = value }
    fun `realmGet$photoTab`(): String = photoTab
    fun `realmSet$photoTab`(value: String) { photoTab = value }
    fun `realmGet$photoAvatar`(): String = photoAvatar
    fun `realmSet$photoAvatar`(value: String) { photoAvatar = value }
    fun `realmGet$position`(): Int = position
    fun `realmSet$position`(value: Int) { position = value }

    /** An unmanaged copy of this sticker's fields. */
    fun copy(): StickerEntity = StickerEntity(id, nameSticker, description, keySticker, photoTab, photoAvatar, position)
}
