/*
 * Picks a colour with a saturation/value area and a hue strip, reporting each user change to the
 * nearest ColorChangeMediator ancestor. The two child views update each other directly, and each
 * handler compares with the stored colour so a repeated value stops there. Colours arriving
 * through onChanged update both children without calling the mediator, so an incoming colour is
 * not sent back out.
 */
package com.belmerel.emoji.sms.common.widget.choosercolor

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.ui3.ColorChangeMediator
import colors.ColorConverter
import com.belmerel.emoji.sms.R
import databinding.HsvViewBinding

class HsvView : FrameLayout, Observer<Int> {
    var binding: HsvViewBinding
    var color: Int

    // Nearest ancestor that passes color changes between the picker parts
    private val mediatorLazy = lazy {
        // Runs once, on first use; if that happens before the view is attached, parent is null and
        // the cached result stays null.
        var node: ViewParent? = parent
        while (node != null && node !is ColorChangeMediator) {
            node = node.parent
        }
        node as ColorChangeMediator?
    }
    private val colorChangeMediator get() = mediatorLazy.value

    /** The picker part that takes the colour chosen here (HsvColorLambda hands it on). */
    val mediator: ColorChangeMediator? get() = colorChangeMediator

    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttr: Int = 0) : super(context, attrs, defAttr) {
        binding = HsvViewBinding.bind(inflate(context, R.layout.hsv_view, this))
        color = Color.BLACK

        binding.svView.onColorChanged = {
            if (it != color) {
                color = it
                binding.hueView.setColor(color)
                colorChangeMediator?.setColor(color)
            }
        }
        binding.hueView.onHueChanged = { hue ->
            val it = ColorConverter.hsvToColor(hue, binding.svView.saturation, binding.svView.value)
            if (it != color) {
                color = it
                binding.svView.setColor(color)
                colorChangeMediator?.setColor(color)
            }
        }
    }

    override fun onChanged(value: Int) {
        if (color == value) return
        color = value
        binding.svView.setColor(value)
        binding.hueView.setColor(value)
    }
}
