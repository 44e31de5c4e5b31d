/*
 * Builds three equal-width text tabs in a row and keeps two colours, one for the selected tab and
 * one for the rest. setSelectedItem repaints every tab from these two colours. The colours first
 * come from the palette, or from resource colours in the layout editor. setTheme later replaces
 * them and repaints while keeping the current selection. Taps go to NavTabClickListener with the
 * tab's index.
 */
package com.belmerel.emoji.sms.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.avatar.AvatarColorPalette
import app.avatar.ComposeTheme
import app.ui2.NavTabClickListener
import com.belmerel.emoji.sms.R
import com.google.gson.internal.p_2
import listeners.BottomBarListener

/**
 * The inbox's bottom bar: three tabs (messages, themes, settings). A tapped tab is selected and
 * shown in the theme colour, and [listener] shows its page.
 */
class BottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    @JvmField
    var listener: BottomBarListener? = null
    private var selectedColor: Int
    private var normalColor: Int

    init {
        orientation = HORIZONTAL
        // The layout editor has no component, so resource colours are used and the preview still
        // renders.
        if (isInEditMode) {
            selectedColor = context.getColor(R.color.tools_theme)
            normalColor = context.getColor(R.color.textSecondary)
        } else {
            val colors = p_2.v().preferencesProvider.get() as AvatarColorPalette
            selectedColor = colors.getTextColor(null)
            normalColor = colors.getMargin(null)
        }
        // Indexes 0, 1 and 2 follow this array's order. Both NavTabClickListener and
        // setSelectedItem rely on it, so reordering the array changes which index each page gets.
        for ((index, title) in intArrayOf(R.string.tab_messages, R.string.tab_themes, R.string.tab_settings).withIndex()) {
            val tab = AppCompatTextView(context)
            tab.setText(title)
            tab.gravity = Gravity.CENTER
            val padding = resources.getDimensionPixelSize(R.dimen.pad)
            tab.setPadding(padding, padding, padding, padding)
            tab.setOnClickListener(NavTabClickListener(this, index))
            // A width of 0 with weight 1 splits the row evenly among the three tabs.
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // The first tab starts selected.
        setSelectedItem(0)
    }

    /** Takes the colours of the theme (the inbox gives it each theme applied). */
    fun setTheme(theme: ComposeTheme) {
        selectedColor = theme.surfaceColor
        normalColor = theme.colors.getMargin(theme.recipient)
        // Finds the selected tab by its isSelected flag, falling back to 0 if none is selected.
        // The repaint is needed because the tabs still carry the old colours.
        setSelectedItem((0 until childCount).firstOrNull { getChildAt(it).isSelected } ?: 0)
    }

    fun setOnItemListenerBottomBarView(listener: BottomBarListener) {
        this.listener = listener
    }

    /** Marks the tab at [index] selected and the others not. */
    fun setSelectedItem(index: Int) {
        for (position in 0 until childCount) {
            // The cast assumes every child is a text tab, so adding any other kind of child would
            // throw ClassCastException.
            val tab = getChildAt(position) as AppCompatTextView
            tab.isSelected = position == index
            tab.setTextColor(if (position == index) selectedColor else normalColor)
        }
    }

    companion object {
        @JvmField
        val classInitMarker = 0
    }
}
