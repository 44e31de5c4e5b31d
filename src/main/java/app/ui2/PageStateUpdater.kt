/*
 * One-argument callback built through two constructors that fix kind. Given a PagerTitleView, it
 * activates only the child whose index equals the stored position and returns Unit. Given a page
 * list, it returns a ComposeState copy that selects the stored position and records the list's
 * size as pages.
 */
package app.ui2

import app.compose.ComposeState
import app.compose.copy
import app.functions.OneArgFunction
import com.belmerel.emoji.sms.common.widget.PagerTitleView

class PageStateUpdater private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val position: Int
) : OneArgFunction {

    constructor(titleView: PagerTitleView, position: Int) : this(0, titleView, position)

    constructor(pages: List<*>, position: Int) : this(1, pages, position)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // For example, with position 2, calls with 0, 1 and 2 leave only child 2
                // activated.
                val index = (value as Number).toInt()
                (target as PagerTitleView).getChildAt(index).isActivated = index == position
                return Unit
            }

            else -> {
                val state = value as ComposeState
                return state.copy(
                    selectedPageIndex = position,
                    pages = (target as List<*>).size
                )
            }
        }
    }
}
