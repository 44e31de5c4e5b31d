/*
 * Routes a page click to the gallery: whatever kind it was built with, it pushes Unit into the
 * pager adapter's selectionUpdates.
 */
package K1

import android.view.View
import com.belmerel.emoji.sms.feature.gallery.GalleryActivity

/** A page's clicks; kind 3 is the gallery's: a tap on a page shows or hides the toolbar. */
class ItemClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            else -> (target as GalleryActivity).pagerAdapter.selectionUpdates.onNext(Unit)
        }
    }
}
