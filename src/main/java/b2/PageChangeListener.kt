/*
 * Every kind takes the else branch, so target must be a GalleryActivity; any other target fails
 * the cast when a page is selected.
 */
package b2

import androidx.viewpager2.widget.ViewPager2
import com.belmerel.emoji.sms.feature.gallery.GalleryActivity

/** A pager's page changes; kind 2 is the gallery's, which shows the selected page's date and part. */
class PageChangeListener(private val kind: Int, private val target: Any) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (kind) {
            else -> (target as GalleryActivity).showPage(position)
        }
    }
}
