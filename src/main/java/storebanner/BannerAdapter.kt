/*
 * ViewPager adapter in which each page is a bare ImageView, built on demand, filled by Glide from
 * the suggestion's thumbnail and used as the page's own key. A tap sets the owner fragment's
 * emojiTag, then calls its runWithPurchase with SUGGEST_STORE.
 */
package storebanner

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.model.SuggestItem
import app.store.StoreAdapterCallback
import app.store.StoreType
import com.bumptech.glide.Glide

/**
 * The store's banner of suggestions: one page per suggestion, showing its picture. A tap opens the
 * suggestion's emoji store (its key becomes the store fragment's emoji tag).
 */
class BannerAdapter : PagerAdapter() {
    /**
     * Assigning items does not call notifyDataSetChanged.
     */
    var items: List<*> = emptyList<Any>()
    var callback: StoreAdapterCallback? = null

    override fun getCount(): Int = items.size

    /**
     * instantiateItem returns the view itself as the key, so identity decides the match.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position] as SuggestItem
        val image = ImageView(container.context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(container.context).load(item.getThumbPhoto()).into(image)
        image.setOnClickListener {
            // With no callback, or no owner, the tap does nothing.
            callback?.owner?.let { fragment ->
                fragment.emojiTag = item.getKeySuggest()
                fragment.runWithPurchase(StoreType.SUGGEST_STORE)
            }
        }
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Removes the same view that instantiateItem added and returned.
        container.removeView(obj as View)
    }
}
