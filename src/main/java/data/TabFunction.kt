/*
 * Labels each tab with the unicode of the AppEmoji at the same position in items, so items must
 * hold AppEmoji and cover every page.
 */
package data

import app.emojiset.AppEmoji
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Names the tabs of the emoji widget's pager: kind 4 gives each tab the emoji of its page in the
 * category that the widget opened (owner is the widget).
 */
class TabFunction(val kind: Int, val owner: Any?, val items: List<*>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = (items[position] as AppEmoji).unicode
    }
}
