/*
 * Long-click listener that sets a shared BooleanRef and consumes the event, for a touch listener
 * holding the same ref.
 */
package app.touch

import android.view.View

import kotlin.jvm.internal.Ref

class LongClickFlagSetter(
    @JvmField val longClickFlag: Ref.BooleanRef,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        longClickFlag.element = true
        return true
    }
}
