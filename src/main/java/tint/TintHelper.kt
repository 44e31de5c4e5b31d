/*
 * Applies a ColorStateList to a text field's background through ViewCompat, which covers older
 * platform versions.
 */
package tint

import android.content.res.ColorStateList
import android.widget.EditText
import androidx.core.view.ViewCompat

/** Tints a text field's underline. */
object TintHelper {
    @JvmStatic
    fun applyTint(editText: EditText, tint: ColorStateList) {
        ViewCompat.setBackgroundTintList(editText, tint)
    }
}
