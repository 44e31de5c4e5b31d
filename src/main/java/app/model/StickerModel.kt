/*
 * Serializable Gson-mapped sticker record; toSticker turns it into a model.StickerEntity, imported
 * as ContactEvent, combining JSON fields with the caller's tab photo, avatar photo and position.
 */
package app.model

import com.google.gson.annotations.SerializedName as b_2
import model.StickerEntity as ContactEvent
import java.io.Serializable

class StickerModel : Serializable {

    @b_2("id")
    private var itemId = 0

    @b_2("name")
    private var name = ""

    @b_2("description")
    private var description = ""

    @b_2("urlThumbSticker")
    private var urlThumbSticker = ""

    @b_2("urlThumbDetail")
    private var urlThumbDetail = ""

    @b_2("keySticker")
    private var keySticker = ""

    @b_2("linkDownload")
    private var linkDownload = ""

    /**
     * Read as an integer from isPremium and returned unchanged by getPremiumFlag.
     */
    @b_2("isPremium")
    private var premiumFlag = 0

    /**
     * urlThumbSticker, urlThumbDetail, linkDownload and premiumFlag are not copied; the entity
     * starts from ContactEvent(0) and only the listed fields change.
     */
    fun toSticker(photoTab: String, type: Int, photoAvatar: String): ContactEvent {
        val entity = ContactEvent(0)
        entity.id = itemId
        entity.nameSticker = name
        entity.description = description
        entity.keySticker = keySticker
        entity.photoTab = photoTab
        entity.photoAvatar = photoAvatar
        entity.position = type
        return entity
    }

    fun getItemId(): Int {
        return itemId
    }

    fun getKeySticker(): String {
        return keySticker
    }

    fun getLinkDownload(): String {
        return linkDownload
    }

    fun getName(): String {
        return name
    }

    fun getUrlThumbDetail(): String {
        return urlThumbDetail
    }

    fun getUrlThumbSticker(): String {
        return urlThumbSticker
    }

    fun getPremiumFlag(): Int {
        return premiumFlag
    }

    /**
     * Only the id is settable; other fields keep their JSON-read values or empty defaults.
     */
    fun setItemId(itemId: Int) {
        this.itemId = itemId
    }
}
