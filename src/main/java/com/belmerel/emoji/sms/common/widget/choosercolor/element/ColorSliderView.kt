/*
 * Horizontal slider that maps a touch's x position to a value from 0 to 255, drawn as a
 * pill-shaped track with a ringed thumb. The init block reads maxColor, solidColor and useGradient
 * from XML. It builds the gradient bitmap from maxColor and, only when useGradient is set, a
 * checker tile. onLayout then sets the track box and the rounded clip path that onDraw depends on.
 * The position is kept as a fraction from 0 to 1; the value setter and onTouchEvent both notify
 * onValueChanged, passing true only for touch-driven changes.
 */
package com.belmerel.emoji.sms.common.widget.choosercolor.element

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import bitmaps.ViewModelOwner
import com.google.android.gms.internal.measurement.o1_2
import com.belmerel.emoji.sms.R
import androidx.core.graphics.ColorUtils
import kotlin.math.max

class ColorSliderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint().apply { isAntiAlias = true }
    private val minWidth = o1_2.M(R.dimen.color_slider_minWidth, this)
    private val minHeight = o1_2.M(R.dimen.color_slider_minHeight, this)
    private val touchRadius = o1_2.I(R.dimen.color_slider_touchRadius, this)
    /**
     * Each radius adds to the previous one, so dimens t, r and s give circles of radius t, r+t and
     * s+r+t. onDraw paints them largest first, so each smaller circle lands on top.
     */
    private val radius = o1_2.I(R.dimen.color_slider_radius, this) + touchRadius  // 控制中间小圆的大小
    private val shadowRadius = o1_2.I(R.dimen.color_slider_shadow, this) + radius // 控制周围的大小
    /**
     * onDraw uses half of this to grow the border rect on every side.
     */
    private val strokeWidth = o1_2.I(R.dimen.color_slider_radius, this)

    init {
        // value unused
        o1_2.I(R.dimen.color_slider_shadow, this)
    }

    /**
     * Source region of gradientBitmap; onDraw stretches it across the whole track.
     */
    private val gradientRect = Rect(0, 0, 256, 1)
    private val rect = Rect()
    private val borderDarkColor = o1_2.F(R.color.color_palette_border_dark, this)
    private val borderLightColor = o1_2.F(R.color.color_palette_border_light, this)

    /**
     * Thumb position as a fraction of the track width, kept within 0 to 1.
     */
    private var position = 0f
    private var maxColor = Color.WHITE
    private var solidColor = Color.BLACK
    private var useGradient = true
    private var gradientBitmap: Bitmap
    private val checkerBitmap: Bitmap?

    var value: Int
        get() = (position * 255).toInt()
        set(value) {
            // Maps 0..255 onto 0..1 and clamps it: 300 is stored as 1 and reads back as 255, and
            // -5 is stored as 0.
            position = (value / 255f).coerceIn(0f, 1f)
            // Listeners get false here, marking a change made from code; onTouchEvent passes true.
            onValueChanged?.invoke(value, false)
            invalidate()
        }

    var onValueChanged: ((Int, Boolean) -> Unit)? = null

    fun setMaxColor(@ColorInt maxColor: Int) {
        // Alpha is forced to 255 so the stored maxColor is opaque; onDraw applies the slider value
        // as alpha on its own when it paints the thumb.
        this.maxColor = ColorUtils.setAlphaComponent(maxColor, 255)
        gradientBitmap = ViewModelOwner.createSolidBitmap(this.maxColor)
        invalidate()
    }

    private val roundRect = RectF()
    private val clipPath = Path()

    init {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.ColorSliderView, 0, 0)
        // indices into the colorSlider attributes: 2 = maxColor, 1 = solidColor, 0 = useGradient
        maxColor = styledAttributes.getColor(2, Color.WHITE)
        solidColor = styledAttributes.getColor(1, Color.BLACK)
        useGradient = styledAttributes.getBoolean(0, true)
        styledAttributes.recycle()

        gradientBitmap = ViewModelOwner.createSolidBitmap(maxColor)

        // The checker tile exists only with useGradient set; without it, onDraw fills the track
        // with solidColor instead.
        checkerBitmap = if (useGradient) {
            val cellSize = o1_2.M(R.dimen.color_checker_cell_size, this)
            val rs = o1_2.M(R.dimen.color_slider_minHeight, this)
            val cs = cellSize * 4  // 四列
            val checkColorLight = o1_2.F(R.color.color_checker_light, this)
            val checkColorDark = o1_2.F(R.color.color_checker_dark, this)
            val colors = IntArray(cs * rs)

            // 手动循环填充颜色
            for (r in 0 until rs) {
                for (c in 0 until cs) {
                    // 计算颜色
                    colors[r * cs + c] =
                        if ((r / cellSize + c / cellSize) % 2 == 0) checkColorLight else checkColorDark
                }
            }

            Bitmap.createBitmap(colors, cs, rs, Bitmap.Config.ARGB_8888)
        } else null
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Everything, including the thumb, is clipped to the pill shape built in onLayout; before
        // the first layout that path is empty.
        canvas.clipPath(clipPath)

        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.color = borderLightColor
        paint.color = borderDarkColor
        val w = strokeWidth / 2
        canvas.drawRect(rect.left - w, rect.top - w, rect.right + w, rect.bottom + w, paint)
        paint.style = Paint.Style.FILL

        if (useGradient) {
            val checkerBitmap = this.checkerBitmap ?: return
            canvas.save()
            canvas.clipRect(rect)

            val top = rect.top.toFloat()

            // Repeats the checker tile from the left edge, advancing one tile width per step; the
            // clipRect trims the last tile when the track width is not a multiple of the tile
            // width.
            for (x in rect.left until rect.right step checkerBitmap.width) {
                canvas.drawBitmap(checkerBitmap, x.toFloat(), top, paint)
            }

            canvas.restore()
        } else {

            paint.color = solidColor
            canvas.drawRect(rect, paint)
        }

        // The 256x1 source region is stretched to fill the track, over the checker or the solid
        // fill.
        canvas.drawBitmap(gradientBitmap, gradientRect, rect, paint)

        // The thumb center follows position: with the track running from x=20 to x=220, position
        // 0.25 puts it at x=70.
        val cx: Float = position * rect.width() + rect.left
        val cy: Float = rect.centerY().toFloat()

        paint.color = borderLightColor
        canvas.drawCircle(cx, cy, shadowRadius, paint)
        paint.color = borderDarkColor
        canvas.drawCircle(cx, cy, radius, paint)

        paint.color = solidColor
        canvas.drawCircle(cx, cy, touchRadius, paint)

        // Repaints the same disc in maxColor, using the current value as alpha, over solidColor,
        // so the thumb shows the blend; value 0 leaves only solidColor visible.
        paint.color = ColorUtils.setAlphaComponent(maxColor, value)
        canvas.drawCircle(cx, cy, touchRadius, paint)

        canvas.restore()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The track is the padded content box, while the clip path covers the whole view with
        // corner radius half its height, which rounds the ends.
        rect.set(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)

        roundRect.left = 0f
        roundRect.top = 0f
        roundRect.right = width.toFloat()
        roundRect.bottom = height.toFloat()
        clipPath.reset()
        clipPath.addRoundRect(
            roundRect, height / 2f, height / 2f, Path.Direction.CCW
        )

        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Padding is added to the minimum content size before resolving, unlike in
        // ColorPreviewView.
        val w = resolveSizeAndState(
            max(minWidth + paddingLeft + paddingRight, suggestedMinimumWidth), widthMeasureSpec, 0
        )
        val h = resolveSizeAndState(
            max(minHeight + paddingTop + paddingBottom, suggestedMinimumHeight),
            heightMeasureSpec,
            0
        )
        setMeasuredDimension(w, h)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only x matters; touches past either end clamp to 0 or 1, and every event type updates
        // the value and is consumed.
        position = ((event.x - rect.left) / rect.width()).coerceIn(0f, 1f)
        onValueChanged?.invoke(value, true)
        invalidate()
        return true
    }

    companion object {
        const val UNSET_VALUE = 0
    }
}
