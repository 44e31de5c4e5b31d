/*
 * Click listener that sets the title row's pager to the position it was built with; every kind
 * takes that path, and a null pager is skipped.
 */
package androidx.media3.ui

import android.view.View
import com.belmerel.emoji.sms.common.widget.PagerTitleView

/**
 * The shrunk click listener that a pager's title row gives each title, kind picking the action: 2
 * (the one the code names) shows the title's page in the row's pager.
 */
class p_2(private val target: Any?, private val position: Int, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            else -> (target as PagerTitleView).pager?.currentItem = position
        }
    }
}
