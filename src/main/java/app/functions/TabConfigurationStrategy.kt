/*
 * Supplies TabLayoutMediator with one tab label per pager position, taken from a fixed list of
 * titles.
 */
package app.functions

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Names each tab of a store's category pager after its category, in the given order. kind tells
 * the pagers apart (1 the emoji store's, 2 the theme store's); both name their tabs the same way.
 */
class TabConfigurationStrategy(private val titles: List<String>, val kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // titles needs an entry for every position; a pager with more pages than titles throws
        // IndexOutOfBoundsException here.
        tab.text = titles[position]
    }
}
