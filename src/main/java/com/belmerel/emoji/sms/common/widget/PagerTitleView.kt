/*
 * A row that holds a pager reference and makes title views, but adds none itself. Each read of
 * binding creates a new TextView wrapped in a TitleBinding, whose rootView is that same TextView,
 * ready to add to the row.
 */
package com.belmerel.emoji.sms.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * A row of page titles for a pager: one title view a page, the selected one activated
 * (PagerTitleUpdater adds them, PageStateUpdater marks the selected one).
 */
class PagerTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /** The pager whose titles this row shows, or null before one is set. */
    var pager: ViewPager? = null

    /** A new page title: each read gives the title of one more page. */
    val binding: TitleBinding
        get() = TitleBinding(TextView(context))

    /**
     * rootView returns the title itself; there is no separate container view.
     */
    class TitleBinding(val title: TextView) {
        val rootView: View
            get() = title
    }
}
