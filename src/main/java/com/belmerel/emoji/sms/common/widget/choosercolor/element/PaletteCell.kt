package com.belmerel.emoji.sms.common.widget.choosercolor.element

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.belmerel.emoji.sms.R
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.ColorUtils
import kotlin.math.min

class PaletteCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    companion object {
        // check icon shared by all cells
        var sharedCheckIcon: Drawable? = null
    }

    var color: Int = 0
        set(value) {
            field = value
            fillPaint.color = value
            // Colour 0 disables the cell, and onDraw draws nothing for it.
            isEnabled = value != 0
            invalidate()
        }

    /**
     * Changing checked does not invalidate, so the caller must trigger a redraw.
     */
    var checked: Boolean = false
    private val fillPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val checkIcon: Drawable = (sharedCheckIcon ?: run {
        val icon = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.outline_done_24)!!)
        icon.also { sharedCheckIcon = it }
    })

    override fun onDraw(canvas: Canvas) {
        val color = color
        if (color == 0) return

        canvas.drawColor(color)

        if (checked) {
            // The check tint comes from WCAG relative luminance and the contrast of white against
            // the cell. White is used when that contrast exceeds 3, otherwise black. For example,
            // linear (1,1,0) gives L≈0.93 and ratio≈1.07, so black. Linear (0,0,1) gives L≈0.07
            // and ratio≈8.6, so white.
            // The relative luminance 0.2126 r + 0.7152 g + 0.0722 b of the linear channels.
            val luminance = ColorUtils.calculateLuminance(color).toFloat()
            val ratio = (1f + 0.05f) / (luminance + 0.05f)
            val itemCheckTint = if (ratio > 3f) Color.WHITE else Color.BLACK
            DrawableCompat.setTint(checkIcon, itemCheckTint)
            checkIcon.draw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed for both dimensions, so the cell is measured square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // The icon is a square of the shorter side, centred in the cell.
        val iconSize = min(this.width, this.height)
        checkIcon.setBounds(
            (width - iconSize) / 2, (height - iconSize) / 2,
            (width + iconSize) / 2, (height + iconSize) / 2
        )
    }
}
