/*
 * Shows a fixed palette as a 12-column grid; tapping a swatch sends its colour to the nearest
 * ColorChangeMediator ancestor. Incoming colours arrive through onChanged, which marks the
 * matching swatch as selected and redraws only the old and new selected items.
 */
package com.belmerel.emoji.sms.common.widget.choosercolor

import android.content.Context
import android.util.AttributeSet
import android.view.ViewParent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui3.ColorChangeMediator
import colorpicker.PaletteAdapter
import com.belmerel.emoji.sms.R

class PaletteView : RecyclerView, Observer<Int> {
    private val adapter: PaletteAdapter

    // Nearest ancestor that passes color changes between the picker parts
    private val mediatorLazy = lazy {
        var node: ViewParent? = parent
        while (node != null && node !is ColorChangeMediator) {
            node = node.parent
        }
        node as ColorChangeMediator?
    }
    val colorChangeMediator get() = mediatorLazy.value

    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttr: Int = 0) : super(context, attrs, defAttr) {
        adapter = PaletteAdapter(context)
        val gridLayoutManager = GridLayoutManager(context, 12)
        val pad = resources.getDimensionPixelSize(R.dimen.pad)
        setPadding(pad, pad, pad, pad)
        clipToPadding = false
        setHasFixedSize(true)
        overScrollMode = OVER_SCROLL_NEVER
        itemAnimator = null
        setLayoutManager(gridLayoutManager)
        setAdapter(adapter)
        fadingEdgeLength = pad
        adapter.listener = { color, _ ->
            colorChangeMediator?.setColor(color)
        }
    }

    override fun onChanged(value: Int) {
        // A colour not in the palette gets index -1, so only the old selection is redrawn: with
        // item 3 selected and a new colour absent from the list, item 3 is refreshed and nothing
        // is marked.
        if (adapter.selectedColor != value) {
            adapter.selectedColor = value
            val selectedIndex = adapter.colors.indexOf(value)
            val lastIndex = adapter.selectedIndex
            adapter.selectedIndex = selectedIndex

            if (lastIndex >= 0) {
                adapter.refreshItem(lastIndex)
            }
            if (selectedIndex >= 0) {
                adapter.refreshItem(selectedIndex)
            }
        }
    }

    /**
     * These three overrides extend the fading-edge area into the padding, so the fade, pad pixels
     * long, is drawn at the view's outer edges rather than inside the padding.
     */
    override fun isPaddingOffsetRequired(): Boolean {
        return true
    }

    override fun getTopPaddingOffset(): Int {
        return -paddingTop
    }

    override fun getBottomPaddingOffset(): Int {
        return +paddingBottom
    }

    companion object {
        val items = mutableListOf<Int>()
    }
}
