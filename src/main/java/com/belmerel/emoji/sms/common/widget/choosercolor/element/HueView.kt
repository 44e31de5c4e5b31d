/*
 * Vertical hue picker: a hue bitmap is stretched into an inset box, and a ringed thumb marks the
 * current hue at a height proportional to it. Touches turn y into a fraction and pass it to
 * updateHue with notify set. setColor derives a hue from the RGB channels and updates without
 * notifying. updateHue skips unchanged values, recomputes the thumb color at full saturation and
 * value, and redraws.
 */
package com.belmerel.emoji.sms.common.widget.choosercolor.element

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import app.callbacks.Dispatcher
import colors.ColorConverter
import com.google.android.gms.internal.measurement.o1_2
import com.belmerel.emoji.sms.R
import kotlin.math.max
import kotlin.math.min

class HueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Kept in the companion, so every HueView calls createBitmap on this same instance.
         */
        private val bitmapFactory = Dispatcher(0, 0)
    }

    var hue: Float = 0f
        private set

    /**
     * 修改色调
     * @param hue 第一个值 色调
     */
    var onHueChanged: ((Float) -> Unit)? = null

    private var currentColor: Int = Color.RED

    private val paint = Paint()
    private val hueBitmap = bitmapFactory.createBitmap()
    /**
     * Insets the track on all four sides, both when measuring and in onLayout.
     */
    private val margin = o1_2.M(R.dimen.color_controls_padding_vertical, this)
    private val minWidth = margin * 2 + o1_2.M(R.dimen.color_hue_minWidth, this)
    private val minHeight = margin * 2 + o1_2.M(R.dimen.color_hue_minHeight, this)
    private val touchRadius = o1_2.I(R.dimen.color_slider_touchRadius, this)
    private val radius = o1_2.I(R.dimen.color_slider_radius, this) + touchRadius
    private val shadowRadius = o1_2.I(R.dimen.color_slider_shadow, this) + radius
    /**
     * Source region 1 wide and 360 tall, stretched to fill rect.
     */
    private val hueRect = Rect(0, 0, 1, 360)
    private val rect = Rect()
    private val innerRingColor = o1_2.F(R.color.color_palette_border_dark, this)
    private val outerRingColor = o1_2.F(R.color.color_palette_border_light, this)

    fun updateHue(hue: Float, notify: Boolean) {
        // Exact float comparison; a repeated value neither redraws nor notifies.
        if (this.hue == hue) return
        this.hue = hue
        currentColor = ColorConverter.hsvToColor(this.hue, 1f, 1f)
        invalidate()
        if (notify) onHueChanged?.invoke(hue)
    }

    fun setColor(@ColorInt color: Int) {
        // Channels are scaled to 0..1 and alpha is ignored. For 0xFF336699 this gives r=0.2, g=0.4
        // and b=0.6, so max=0.6 and min=0.2.
        val r = ((color shr 16) and 0xff) / 255f
        val g = ((color shr 8) and 0xff) / 255f
        val b = (color and 0xff) / 255f
        val max = max(max(r, g), b)
        val min = min(min(r, g), b)
        // notify is false, so a color set from code does not call onHueChanged.
        updateHue(ColorConverter.rgbToHue(r, g, b, max, min), false)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawBitmap(hueBitmap, hueRect, rect, paint)

        val cx = rect.centerX().toFloat()
        // Thumb y is hue times the rect height, measured from the top: with rect spanning y=10 to
        // y=310, hue 0.5 gives y=160.
        val cy = hue * rect.height() + rect.top

        // Outer ring first, then the inner ring, then the fill, so each smaller circle covers the
        // middle of the larger one.
        paint.color = outerRingColor
        canvas.drawCircle(cx, cy, shadowRadius, paint)
        paint.color = innerRingColor
        canvas.drawCircle(cx, cy, radius, paint)

        paint.color = currentColor
        canvas.drawCircle(cx, cy, touchRadius, paint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        rect.set(paddingLeft + margin, paddingTop + margin, width - paddingRight - margin, height - paddingBottom - margin)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = resolveSizeAndState(max(minWidth + paddingLeft + paddingRight, suggestedMinimumWidth),
            widthMeasureSpec, 0)
        val h = resolveSizeAndState(
            max(minHeight + paddingTop + paddingBottom,
                suggestedMinimumHeight),
            heightMeasureSpec, 0)
        setMeasuredDimension(w, h)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val y = event.y
        // y becomes a fraction of the rect height, clamped to 0..1, so touches above or below the
        // track pin the thumb to its ends.
        updateHue(((y - rect.top) / (rect.height())).coerceIn(0f, 1f), true)
        return true
    }
}
