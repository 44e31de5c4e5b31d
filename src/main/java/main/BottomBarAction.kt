/*
 * Runs one inbox action picked by kind whenever the tapped tab value is anything but the integer
 * 0; tab 0 does nothing.
 */
package main

import app.functions.OneArgFunction
import com.belmerel.emoji.sms.feature.main.MainActivity

/**
 * What a tap on a tab of the bottom bar does to the inbox's page (the value is the tab): 0 leaves
 * the search, 1 clears the selection, 2 shows the inbox's own bar again.
 */
class BottomBarAction(private val activity: MainActivity, private val kind: Int) : (Any?) -> Any?, OneArgFunction {
    override fun invoke(tab: Any?): Any? {
        // This uses equality with a boxed 0, so a null or non-Int tab also runs the action.
        if (tab != 0) {
            when (kind) {
                0 -> activity.clearSearch()
                1 -> activity.refreshConversations()
                else -> activity.showSearch()
            }
        }
        return Unit
    }
}
