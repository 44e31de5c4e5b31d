/*
 * Updates a PagerTitleView for a page index that arrives as a Number. With kind 0, it fills the
 * shared binding's title with the adapter's page title and adds the binding's root view. The title
 * is null when the pager or its adapter is absent. Any other kind only sets the existing child's
 * activated state.
 */
package app.ui2

import androidx.media3.ui.p_2
import app.functions.OneArgFunction
import com.belmerel.emoji.sms.common.widget.PagerTitleView

class PagerTitleUpdater(
    @JvmField val titleView: PagerTitleView,
    @JvmField val kind: Int
) : OneArgFunction {

    override fun invoke(value: Any?) {
        when (kind) {
            // Both kinds forward the index unchanged, and updateTitle branches on kind again.
            0 -> updateTitle((value as Number).toInt())
            else -> updateTitle((value as Number).toInt())
        }
    }

    fun updateTitle(position: Int) {
        when (kind) {
            0 -> {
                // One new title view, given its text and click and then added
                val binding = titleView.binding
                binding.title.text = titleView.pager?.adapter?.let { adapter ->
                    adapter.getPageTitle(position)
                }
                binding.title.setOnClickListener(p_2(titleView, position, 2))
                titleView.addView(binding.rootView)
            }
            else -> titleView.getChildAt(position).isActivated = titleView.pager != null && position == titleView.pager!!.currentItem
        }
    }
}
