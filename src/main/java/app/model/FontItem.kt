/*
 * Gson-mapped font record exposing id, name, key and download link through getters; tag and the
 * premium flag are read from JSON but never exposed.
 */
package app.model

import com.google.gson.annotations.SerializedName as b_2

class FontItem {

    @b_2("id")
    private var itemId = 0

    @b_2("name")
    private var name = ""

    @b_2("keyFont")
    private var keyFont = ""

    @b_2("tag")
    private var tag = ""

    @b_2("linkDownload")
    private var linkDownload = ""

    @b_2("isPremium")
    private var premiumFlag = 0

    /**
     * Starts as "download" for every new instance.
     */
    @JvmField
    var downloadAction = "download"

    fun getItemId(): Int {
        return itemId
    }

    fun getKeyFont(): String {
        return keyFont
    }

    fun getLinkDownload(): String {
        return linkDownload
    }

    fun getName(): String {
        return name
    }
}
