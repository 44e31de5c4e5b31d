/*
 * Keeps the colour as an hsv array (hue in 0..1, then saturation and value) and ties it to the
 * swatch's position in both directions. A drag first calls onSwatchTouch, which marks the input as
 * the user's. After the swatch moves, onSwatchMoved reads saturation and value back from its place
 * and sends the colour upward only in that case. onChanged takes a colour from outside, clears
 * fromUser, places the swatch and redraws, so an outside colour is never sent back out. onDraw
 * paints the square for the current hue.
 */
package com.belmerel.emoji.sms.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.ui2.SwatchDragListener
import app.ui3.ColorChangeMediator
import colors.ColorConverter
import com.belmerel.emoji.sms.R
import kotlin.jvm.internal.Ref

/**
 * A saturation/value square at one hue with a swatch that the user drags (SwatchDragListener moves
 * it, both axes in [minSwatchOffset, maxSwatchOffset]). The swatch's place gives the colour, which
 * goes to the nearest ColorChangeMediator, as HsvView's parts do; a colour set from outside
 * (onChanged) only moves the swatch.
 */
class HSVPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttr: Int = 0) :
    FrameLayout(context, attrs, defAttr), Observer<Int> {

    /** The picker's views: itself and the swatch. */
    class Binding(@JvmField val root: HSVPickerView, @JvmField val swatch: View)

    @JvmField val binding: Binding
    private val drag = SwatchDragListener(this, Ref.FloatRef(), Ref.FloatRef())
    var minSwatchOffset = 0f
        private set
    var maxSwatchOffset = 0f
        private set
    /**
     * Hue is kept in 0..1, not degrees (onChanged divides by 360). It starts at hue 0 with full
     * saturation and value.
     */
    private val hsv = floatArrayOf(0f, 1f, 1f)
    /**
     * Set by a touch and cleared by onChanged; it decides whether a move is passed to the
     * mediator.
     */
    private var fromUser = false
    private val paint = Paint()

    init {
        setWillNotDraw(false)
        val size = resources.getDimensionPixelSize(R.dimen.sv_inner_radius) * 2
        val swatch = View(context).apply { setBackgroundResource(R.color.sv_border_color) }
        addView(swatch, LayoutParams(size, size))
        binding = Binding(this, swatch)
        setOnTouchListener(drag)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The offsets let the swatch's centre reach the square's edges. For example, a 20 px
        // swatch in a 300×400 view gives min -10 and max 290, so the centre spans 0 to 300 on both
        // axes.
        val half = binding.swatch.layoutParams.width / 2f
        minSwatchOffset = -half
        maxSwatchOffset = minOf(w, h) - half
        // The range has changed, so the swatch is placed again for the same colour.
        placeSwatch()
    }

    /** The drag listener calls this first on every event: what follows comes from the user. */
    fun onSwatchTouch() {
        fromUser = true
    }

    /** Reads saturation (across) and value (down, 1 at the top) from the swatch's place. */
    fun onSwatchMoved() {
        val range = maxSwatchOffset - minSwatchOffset
        // Before the first layout the range is 0, and dividing by it would turn saturation and
        // value into NaN.
        if (range <= 0f) return
        // For example, with range 300 and min -10, a swatch at x 140 gives saturation 150/300 =
        // 0.5. A swatch at y -10 gives value 1.
        hsv[1] = ((binding.swatch.x - minSwatchOffset) / range).coerceIn(0f, 1f)
        hsv[2] = 1f - ((binding.swatch.y - minSwatchOffset) / range).coerceIn(0f, 1f)
        // Only touch-driven moves reach the mediator. With no mediator above, the colour is
        // dropped.
        if (fromUser) mediator()?.setColor(ColorConverter.hsvToColor(hsv[0], hsv[1], hsv[2]))
    }

    override fun onChanged(value: Int) {
        fromUser = false
        val hsv360 = FloatArray(3)
        // colorToHSV gives hue in degrees from 0 to 360, and saturation and value from 0 to 1.
        Color.colorToHSV(value, hsv360)
        hsv[0] = hsv360[0] / 360f
        hsv[1] = hsv360[1]
        hsv[2] = hsv360[2]
        placeSwatch()
        invalidate()
    }

    private fun placeSwatch() {
        val range = maxSwatchOffset - minSwatchOffset
        binding.swatch.x = minSwatchOffset + hsv[1] * range
        // This is the inverse of onSwatchMoved: value 1 puts the swatch at the top and value 0 at
        // the bottom.
        binding.swatch.y = minSwatchOffset + (1f - hsv[2]) * range
    }

    private fun mediator(): ColorChangeMediator? {
        var node: ViewParent? = parent
        // Walks up the parents until it finds a ColorChangeMediator, or reaches the root and
        // returns null.
        while (node != null && node !is ColorChangeMediator) node = node.parent
        return node as ColorChangeMediator?
    }

    companion object {
        /** A touch handed to the picker (TouchDispatcher's kind 1): its drag moves the swatch. */
        @JvmStatic
        fun handleTouch(picker: HSVPickerView, state: kotlin.jvm.internal.z_2, event: android.view.MotionEvent): Boolean =
            picker.drag.onTouch(picker, event)
    }

    override fun onDraw(canvas: Canvas) {
        // Paints only the top-left square whose side is min(width, height), the same square the
        // swatch moves over.
        val side = minOf(width, height).toFloat()
        // Clearing the shader makes the base fill use the plain hue colour instead of the last
        // gradient.
        paint.shader = null
        paint.color = ColorConverter.hsvToColor(hsv[0], 1f, 1f)
        canvas.drawRect(0f, 0f, side, side, paint)
        // White fades out to the right, so the left edge is saturation 0 and the right edge full
        // saturation, matching onSwatchMoved's x.
        paint.shader = LinearGradient(0f, 0f, side, 0f, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, side, side, paint)
        // Black fades in downward, so the top is value 1 and the bottom value 0, matching the
        // inverted y.
        paint.shader = LinearGradient(0f, 0f, 0f, side, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, side, side, paint)
    }
}
