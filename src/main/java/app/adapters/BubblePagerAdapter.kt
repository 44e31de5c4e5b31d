/*
 * Supplies a ViewPager's pages and tab titles in one of two modes, chosen by the constructor. In
 * the context mode views is null: instantiateItem returns the container's existing child at that
 * position and destroyItem leaves it in place, so the pager must already hold one child per title.
 * In the list mode each page view is added when it is instantiated and removed when it is
 * destroyed. isViewFromObject compares by identity because the object handed back is the page view
 * itself.
 */
package app.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.belmerel.emoji.sms.R

/**
 * The pages of a pager with tabs. Built from a context, the pages are the pager's own children
 * (the bubble screen's styles and colours); built from a list, each page is a titled view that is
 * added to the pager when it is shown.
 */
class BubblePagerAdapter private constructor(
    private val titles: List<String>,
    private val views: List<View>?
) : PagerAdapter() {

    constructor(context: Context, kind: Int) : this(
        listOf(context.getString(R.string.bubble_tab_style), context.getString(R.string.bubble_tab_color)),
        null
    )

    constructor(pages: List<Pair<String, View>>) : this(pages.map { it.first }, pages.map { it.second })

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val views = views ?: return container.getChildAt(position)
        val view = views[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        if (views != null) {
            container.removeView(item as View)
        }
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item
}
