/*
 * Reads the bubble gradients once, in init. For each entry of the outer array it opens the array
 * that entry names and copies its colours into an IntArray, keeping the order of both arrays.
 */
package app.presenter

import android.content.Context
import app.bubble.BubbleState
import app.list.StateStore
import app.prefs.Preferences
import com.belmerel.emoji.sms.R

/**
 * The bubble screen's presenter. It holds the gradients that the bubble colour dialog offers, read
 * from the colour resources: each entry of the gradients array names an array of colours.
 */
class BubbleSettingsPresenter(context: Context, val prefs: Preferences) : StateStore(BubbleState()) {
    val bubbleColors: List<IntArray>

    init {
        val gradients = context.resources.obtainTypedArray(R.array.bubble_gradients)
        bubbleColors = (0 until gradients.length()).map { index ->
            val colors = context.resources.obtainTypedArray(gradients.getResourceId(index, 0))
            val gradient = IntArray(colors.length()) { colors.getColor(it, 0) }
            // Each inner TypedArray is recycled once its colours are copied, and the outer one
            // after the loop.
            colors.recycle()
            gradient
        }
        gradients.recycle()
    }
}
