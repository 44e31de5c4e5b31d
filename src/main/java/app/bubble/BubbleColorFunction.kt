/*
 * Wraps one integer index as a one-argument callable. The shared instances 0 through 3 map a Unit
 * argument to a color slot, while 4 and 5 both render a number as decimal text and so behave the
 * same.
 */
package app.bubble

import app.functions.OneArgFunction
import kotlin.jvm.internal.Lambda

class BubbleColorFunction(val index: Int) : Lambda<Any>(1),
    OneArgFunction {

    companion object {
        @JvmField
        val BUBBLE_RECEIVED = BubbleColorFunction(0)
        @JvmField
        val BUBBLE_SENT = BubbleColorFunction(1)
        @JvmField
        val TEXT_RECEIVED = BubbleColorFunction(2)
        @JvmField
        val TEXT_SENT = BubbleColorFunction(3)
        @JvmField
        val INT_TO_STRING = BubbleColorFunction(4)
        @JvmField
        val INT_TO_STRING_DEFAULT = BubbleColorFunction(5)
    }

    /**
     * Index 3 and any value not listed fall to the sent-text color, and the argument is ignored.
     */
    fun colorFor(it: Unit): BubbleColor {
        return when (index) {
            0 -> BubbleColor.BUBBLE_RECEIVED_COLOR
            1 -> BubbleColor.BUBBLE_SENT_COLOR
            2 -> BubbleColor.TEXT_RECEIVED_COLOR
            else -> BubbleColor.TEXT_SENT_COLOR
        }
    }

    // Indices 0..3 pick a color slot; any other index formats a number as text.
    override fun invoke(p0: Any?): Any {
        return if (index in 0..3) {
            colorFor(p0 as Unit)
        } else {
            (p0 as Number).toInt().toString()
        }
    }
}
