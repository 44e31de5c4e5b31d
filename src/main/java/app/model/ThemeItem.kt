/*
 * Serializable Gson-mapped theme record holding identity, links, counters and flags read from
 * JSON, exposed read-only through getters.
 */
package app.model

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

class ThemeItem : Serializable {

    @b_2("id")
    private var itemId = 0

    @b_2("name")
    private var name = ""

    @b_2("urlThumbPhoto")
    private var urlThumbPhoto = ""

    @b_2("keyTheme")
    private var keyTheme = ""

    @b_2("tag")
    private var tag = ""

    @b_2("linkDownload")
    private var linkDownload = ""

    /**
     * The three counters default to zero when the JSON lacks them and have no getters.
     */
    @b_2("numDownload")
    private var downloadCount = 0

    @b_2("numShare")
    private var shareCount = 0

    @b_2("numLike")
    private var likeCount = 0

    /**
     * Integer flags, not booleans; getPremiumFlag returns the raw value, and suggestFlag has no
     * getter.
     */
    @b_2("isPremium")
    private var premiumFlag = 0

    @b_2("isSuggest")
    private var suggestFlag = 0

    fun getItemId(): Int {
        return itemId
    }

    fun getKeyTheme(): String {
        return keyTheme
    }

    fun getLinkDownload(): String {
        return linkDownload
    }

    fun getName(): String {
        return name
    }

    fun getUrlThumbPhoto(): String {
        return urlThumbPhoto
    }

    fun getPremiumFlag(): Int {
        return premiumFlag
    }
}
