/*
 * Holds the gallery screen's toolbar, its two title texts and its pager. bind finds each one by id
 * under root, and a missing one throws NullPointerException through !!.
 */
package v6

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.belmerel.emoji.sms.R

/** The gallery's views (activity_gallery). */
class BindingHolder(
    @JvmField val root: View,
    @JvmField val toolbar: Toolbar,
    @JvmField val toolbarTitle: TextView,
    @JvmField val toolbarSubtitle: TextView,
    @JvmField val pager: ViewPager2
) {
    companion object {
        @JvmStatic
        fun bind(root: View) = BindingHolder(root, root.findViewById<Toolbar>(R.id.toolbar)!!, root.findViewById<TextView>(R.id.toolbar_title)!!,
            root.findViewById<TextView>(R.id.toolbar_subtitle)!!, root.findViewById<ViewPager2>(R.id.pager)!!)
    }
}
