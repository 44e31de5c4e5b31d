/*
 * Shows red, green and blue sliders for the colour and reports slider changes to the nearest
 * ColorChangeMediator ancestor. onChanged copies each channel of an incoming colour onto its
 * slider and drops alpha. applyRgb goes the other way, building a colour from the three slider
 * values.
 */
package com.belmerel.emoji.sms.common.widget.choosercolor

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewParent
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.ui3.ColorChangeMediator
import app.ui3.SliderLambda
import com.belmerel.emoji.sms.R
import databinding.SliderViewBinding

class SliderView : LinearLayout, Observer<Int> {
    var binding: SliderViewBinding

    // Nearest ancestor that passes color changes between the picker parts
    private val mediatorLazy = lazy {
        // Resolved once on first use; before attach the parent is null and the lazy value stays
        // null for good.
        var node: ViewParent? = parent
        while (node != null && node !is ColorChangeMediator) {
            node = node.parent
        }
        node as ColorChangeMediator?
    }
    private val colorChangeMediator get() = mediatorLazy.value

    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttr: Int = 0) : super(context, attrs, defAttr) {
        binding = SliderViewBinding.bind(inflate(context, R.layout.picker_slider_view, this))

        orientation = VERTICAL

        binding.redSlider.onValueChanged = SliderLambda(this, 0)
        binding.greenSlider.onValueChanged = SliderLambda(this, 1)
        binding.blueSlider.onValueChanged = SliderLambda(this, 2)
    }

    override fun onChanged(value: Int) {
        binding.redSlider   .value = Color.red(value)
        binding.greenSlider .value = Color.green(value)
        binding.blueSlider  .value = Color.blue(value)
    }

    private fun applyRgb(withAlpha: Boolean) {
        // Only a true flag sends the colour on; with false the call does nothing.
        if (!withAlpha) return
        val red    = binding.redSlider   .value
        val green  = binding.greenSlider .value
        val blue   = binding.blueSlider  .value
        // Color.rgb sets alpha to 255, so the colour sent on is always opaque, e.g. sliders 255,
        // 128, 0 give 0xFFFF8000.
        val color  = Color.rgb(red, green, blue)
        colorChangeMediator?.setColor(color)
    }

    companion object {
        /** Sends the sliders' colour on when the change came from the user (SliderLambda). */
        @JvmStatic
        fun applyRgb(view: SliderView, fromUser: Boolean) = view.applyRgb(fromUser)
    }
}
