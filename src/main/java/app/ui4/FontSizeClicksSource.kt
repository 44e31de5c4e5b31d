/*
 * Builds the click stream for one of two rows in the FontController's view binding. Kind 0 uses
 * the font size row e, and any other kind uses the font row d. Each row is passed through j_2.A
 * and mapped with c_2.b. invoke just returns clicks(), and viewBinding!! throws if the binding is
 * not set yet.
 */
package app.ui4

import U6.c_2
import android.support.v4.media.n_2
import android.widget.LinearLayout
import app.functions.ZeroArgFunction
import com.google.android.exoplayer2.ui.j_2
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda

class FontSizeClicksSource(val binding: FontController, val kind: Int) : Lambda<Any?>(0), ZeroArgFunction {

    fun clicks(): Observable<*> {
        return when (kind) {
            0 -> {
                val viewBinding: n_2 = binding.viewBinding!!
                val linearFontSize = viewBinding.e as LinearLayout
                j_2.A(linearFontSize).map(c_2.b)
            }
            else -> {
                val viewBinding: n_2 = binding.viewBinding!!
                val linearFont = viewBinding.d as LinearLayout
                j_2.A(linearFont).map(c_2.b)
            }
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> clicks()
            else -> clicks()
        }
    }

}
