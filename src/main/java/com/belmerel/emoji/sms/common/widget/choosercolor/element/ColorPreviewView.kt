/*
 * Draws a swatch of the current color over a checkerboard, so any transparency in it shows.
 * onLayout builds the checker bitmap at the exact size of the padded content box. Each onDraw
 * copies that bitmap one-to-one from srcRect to dstRect, then fills the same box with color.
 * Setting color only triggers a redraw; the checkerboard is rebuilt only when layout runs again.
 */
package com.belmerel.emoji.sms.common.widget.choosercolor.element

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.internal.measurement.o1_2
import com.belmerel.emoji.sms.R
import kotlin.math.max

/**
 * 显示当前颜色, 带有透明度测试
 */
class ColorPreviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint().apply { isAntiAlias = true }
    private val minWidth = o1_2.M(R.dimen.color_palette_minWidth, this)
    private val minHeight = o1_2.M(R.dimen.color_palette_minHeight, this)
    private val borderColor = o1_2.F(R.color.color_palette_border_dark, this)
    private val borderShadowColor = o1_2.F(R.color.color_palette_border_light, this)
    private val srcRect = Rect()
    private val dstRect = Rect()

    private val cellSize = o1_2.M(R.dimen.color_checker_cell_size, this)
    private var checkerBitmap: Bitmap? = null
    private val checkColorLight = o1_2.F(R.color.color_checker_light, this)
    private val checkColorDark = o1_2.F(R.color.color_checker_dark, this)

    /**
     * Any ARGB value; its alpha decides how much of the checkerboard shows through the fill in
     * onDraw.
     */
    var color = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Builds the checkerboard pixel by pixel for the padded box. A pixel is light when its row
     * cell index plus column cell index is even. With cellSize 4, pixel (r=5, c=2) falls in cell
     * (1, 0), whose sum is 1, so it is dark.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        dstRect.set(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)

        val width = dstRect.width()
        val height = dstRect.height()
        // The source rect equals the bitmap size, so drawBitmap maps it onto dstRect without
        // scaling.
        srcRect.set(0, 0, width, height)

        val cs = srcRect.width()
        val rs = srcRect.height()
        val colors = IntArray(cs * rs)

        for (r in 0 until rs) {
            for (c in 0 until cs) {
                colors[r * cs + c] =
                    if ((r / cellSize + c / cellSize) % 2 == 0) checkColorLight else checkColorDark
            }
        }

        checkerBitmap = Bitmap.createBitmap(colors, cs, rs, Bitmap.Config.ARGB_8888)
    }

    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.STROKE
        paint.color = borderShadowColor
        paint.color = borderColor
        // Nothing is drawn until the first layout has created the checker bitmap.
        val checkerBitmap = checkerBitmap ?: return
        canvas.drawBitmap(checkerBitmap, srcRect, dstRect, paint)
        paint.style = Paint.Style.FILL
        paint.color = color
        canvas.drawRect(dstRect, paint)
    }

    /**
     * Asks for at least the resource minimums; resolveSizeAndState lets an exact spec override
     * that size and an at-most spec cap it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = resolveSizeAndState(max(minWidth, suggestedMinimumWidth), widthMeasureSpec, 0)
        val h = resolveSizeAndState(max(minHeight, suggestedMinimumHeight), heightMeasureSpec, 0)
        setMeasuredDimension(w, h)
    }
}
