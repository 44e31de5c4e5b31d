/*
 * Touch listener whose behaviour is picked by kind. Kind 0 forwards every event to the parent
 * view. It then swallows the UP that ends a long click flagged in a shared BooleanRef, and
 * otherwise lets the view handle the event. Any other kind hands the event to
 * HSVPickerView.handleTouch.
 */
package app.touch

import android.view.MotionEvent
import android.view.View

import com.belmerel.emoji.sms.common.widget.HSVPickerView

import java.io.Serializable

import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.z_2

class TouchDispatcher(
    @JvmField val parent: View,
    @JvmField val payload: Serializable,
    @JvmField val kind: Int,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = when (kind) {
        0 -> {
            val isLongClick = payload as Ref.BooleanRef
            // Forward to parent
            parent.onTouchEvent(event)
            if (event.action == MotionEvent.ACTION_UP && isLongClick.element) {
                // Consume the UP that ends a long click
                isLongClick.element = true
                true
            } else {
                // Clearing the flag on DOWN starts each gesture fresh, so a long click from an
                // earlier gesture cannot swallow a later UP.
                if (event.action == MotionEvent.ACTION_DOWN) isLongClick.element = false
                v.onTouchEvent(event)
            }
        }
        else -> HSVPickerView.handleTouch(parent as HSVPickerView, payload as z_2, event)
    }
}
