/*
 * Gson-mapped suggestion record; id, name and style are filled from JSON, but only keySuggest and
 * thumbPhoto are readable through getters.
 */
package app.model

import com.google.gson.annotations.SerializedName as b_2

class SuggestItem {

    @b_2("id")
    private var itemId = 0

    @b_2("name")
    private var name = ""

    @b_2("style")
    private var style = ""

    @b_2("keySuggest")
    private var keySuggest = ""

    @b_2("thumbPhoto")
    private var thumbPhoto = ""

    fun getKeySuggest(): String {
        return keySuggest
    }

    fun getThumbPhoto(): String {
        return thumbPhoto
    }
}
