/*
 * Drags the picker's swatch with the finger and clamps both coordinates to the range from
 * minSwatchOffset to maxSwatchOffset. The two FloatRefs carry the offset recorded at the down
 * event into later move events. onSwatchTouch runs for every event, including ones that return
 * false.
 */
package app.ui2

import android.view.MotionEvent
import android.view.View
import com.belmerel.emoji.sms.common.widget.HSVPickerView
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

class SwatchDragListener(
    @JvmField val picker: HSVPickerView,
    @JvmField val swatchX: Ref.FloatRef,
    @JvmField val swatchY: Ref.FloatRef
) : View.OnTouchListener {
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        val event = motionEvent!!
        picker.onSwatchTouch()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stores the local position minus the raw position. For example, x 30 at rawX 130
                // gives -100. A later move to rawX 150 with minSwatchOffset 10 places the swatch
                // at x 60, before clamping.
                swatchX.element = event.x - event.rawX
                swatchY.element = event.y - event.rawY
                // Keeps the parent from intercepting the drag until the up event releases it.
                picker.parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                picker.binding.swatch.apply {
                    x = min(picker.maxSwatchOffset, max(picker.minSwatchOffset, event.rawX + swatchX.element + picker.minSwatchOffset))
                    y = min(picker.maxSwatchOffset, max(picker.minSwatchOffset, event.rawY + swatchY.element + picker.minSwatchOffset))
                }
                picker.onSwatchMoved()
            }

            MotionEvent.ACTION_UP -> {
                picker.parent.requestDisallowInterceptTouchEvent(false)
            }

            else -> return false
        }
        return true
    }
}
