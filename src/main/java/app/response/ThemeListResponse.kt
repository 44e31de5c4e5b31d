/*
 * Gson envelope for a theme page mapping status, total and next_page to private fields; callers
 * reach only the ThemeItem list via getData.
 */
package app.response

import com.google.gson.annotations.SerializedName as b_2
import app.model.ThemeItem
import java.util.ArrayList

class ThemeListResponse {

    @b_2("status")
    private var success: Boolean = false

    @b_2("total")
    private var total: Int = 0

    @b_2("next_page")
    private var nextPage: Int = 1

    @b_2("data")
    private var data = arrayListOf<ThemeItem>()

    fun getData(): ArrayList<ThemeItem> {
        return data
    }
}
