/*
 * Clips the image to a rounded rectangle whose corners depend on the bubble's place in its group.
 * setBubbleStyle stores the position and asks for a redraw, and onDraw then works out each
 * corner's radius and clips before the image is drawn.
 */
package com.belmerel.emoji.sms.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.ui2.BubblePosition

/**
 * An image in a message bubble: its corners are round on the sides that the bubble's position in
 * its group rounds, square where it joins the next or previous bubble.
 */
class BubbleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    private var position = BubblePosition.ONLY
    private val clip = Path()
    private val bounds = RectF()

    fun setBubbleStyle(position: BubblePosition) {
        this.position = position
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // These are 18 dp and 4 dp converted to pixels; at density 2 they become 36 px and 8 px.
        val large = resources.displayMetrics.density * 18
        val small = resources.displayMetrics.density * 4
        // A corner gets the large radius only when both of its sides are rounded. For example, a
        // position whose top isn't rounded gives 4 dp at both top corners, whatever left and right
        // say.
        val topLeft = if (position.leftRounded && position.topRounded) large else small
        val topRight = if (position.rightRounded && position.topRounded) large else small
        val bottomRight = if (position.rightRounded && position.bottomRounded) large else small
        val bottomLeft = if (position.leftRounded && position.bottomRounded) large else small
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clip.reset()
        // The array holds an x and a y radius for each corner, going clockwise from top-left. Each
        // value appears twice so the corners stay circular.
        clip.addRoundRect(
            bounds,
            floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft),
            Path.Direction.CW
        )
        // save and restore limit the clip to this view's own drawing.
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
