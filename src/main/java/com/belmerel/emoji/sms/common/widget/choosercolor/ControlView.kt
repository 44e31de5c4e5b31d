/*
 * Edits one ARGB colour through a hex field, an alpha slider and a preview swatch, keeping all
 * three in step. Colours pushed in through onChanged or applyColor keep the slider's alpha and
 * refresh swatch, hex text and slider gradient. Typing a full-length hex value sets the colour
 * directly, and moving the alpha slider rewrites only the alpha byte. setWithAlpha switches
 * between 8-digit ARGB and 6-digit RGB editing.
 */
package com.belmerel.emoji.sms.common.widget.choosercolor

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import android.widget.LinearLayout
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.Observer
import app.ui3.ColorChangeMediator
import colorpicker.HexInputFilter
import colors.ColorHelper
import com.belmerel.emoji.sms.R
import databinding.ControlViewBinding
import tint.TintHelper

class ControlView : LinearLayout, Observer<Int> {
    private var alphaEnabled = true
    private val textColor: ColorStateList
    private val highlightColor: ColorStateList
    private val rgbFilters: Array<InputFilter>
    private val argbFilters: Array<InputFilter>

    var binding: ControlViewBinding
    /**
     * Starts true; updateHexText sets it false only while writing text, so the text listener
     * ignores its own output.
     */
    private var updatingText = true
    var color: Int
        private set

    // Nearest ancestor that passes color changes between the picker parts
    private val mediatorLazy = lazy {
        var node: ViewParent? = parent
        while (node != null && node !is ColorChangeMediator) {
            node = node.parent
        }
        node as ColorChangeMediator?
    }
    private val colorChangeMediator get() = mediatorLazy.value

    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttr: Int = 0) : super(context, attrs, defAttr) {
        binding = ControlViewBinding.bind(inflate(context, R.layout.color_control, this))
        // Reads the theme's accent and highlight colours, falling back to blue and red when the
        // theme lacks them; each TypedArray is recycled right after use.
        val textColorAttrs = context.obtainStyledAttributes(0, intArrayOf(R.attr.colorAccent))
        val textColorValue = textColorAttrs.getColor(0, Color.BLUE)
        textColorAttrs.recycle()
        textColor = ColorStateList.valueOf(textColorValue)
        val highlightColorAttrs = context.obtainStyledAttributes(0, intArrayOf(R.attr.colorControlHighlight))
        val highlightColorValue = highlightColorAttrs.getColor(0, Color.RED)
        highlightColorAttrs.recycle()
        highlightColor = ColorStateList.valueOf(highlightColorValue)
        rgbFilters = arrayOf(HexInputFilter(), InputFilter.LengthFilter(6))
        argbFilters = arrayOf(HexInputFilter(), InputFilter.LengthFilter(8))
        color = Color.BLACK

        orientation = VERTICAL

        binding.colorPreview.color = color

        binding.alphaSlider.value = color ushr 24
        binding.alphaSlider.onValueChanged = { value, _ ->
            color = ColorHelper.withAlpha(color, value.toInt())
            binding.colorPreview.color = color
            updateHexText()
        }

        binding.hexText.filters = argbFilters
        binding.hexText.doOnTextChanged { s, _, _, _ ->
            if (updatingText) {
                // Partial input is ignored until exactly 8 digits (ARGB) or 6 digits (RGB) are
                // present.
                if (s.toString().length != if (alphaEnabled) 8 else 6) return@doOnTextChanged
                try {
                    if (alphaEnabled) {
                        // Parsed as unsigned because 8 digits can exceed Int's range; toInt keeps
                        // the low 32 bits, so "80FF0000" becomes a colour with alpha 128.
                        color = (s.toString().toULong(16).toLong()).toInt()
                        binding.alphaSlider.value = color ushr 24
                        binding.colorPreview.color = color
                        binding.alphaSlider.setMaxColor(color)
                    } else {
                        val rgb = s.toString().toULong(16).toInt()
                        applyColor(ColorHelper.withAlpha(rgb, 255))
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    }

    fun applyColor(color: Int) {
        // Returns early when the incoming colour equals the current colour made opaque; otherwise
        // the new colour takes the slider's alpha, so a pushed opaque colour keeps the chosen
        // transparency.
        if (ColorHelper.withAlpha(this.color, 255) == color) return
        this.color = ColorHelper.withAlpha(color, binding.alphaSlider.value)
        binding.colorPreview.color = this.color
        updateHexText()
        binding.alphaSlider.setMaxColor(color)
    }

    fun updateHexText() {
        updatingText = false
        // %X prints a negative Int as its two's complement, so opaque black gives "FF000000"; in
        // RGB mode the mask drops alpha, so 0xFF336699 gives "336699".
        val hex = if (alphaEnabled) "%08X".format(color) else "%06X".format(color and 0xffffff)
        binding.hexText.setText(hex)
        TintHelper.applyTint(binding.hexText, textColor)
        updatingText = true
    }

    override fun onChanged(value: Int) {
        applyColor(value)
    }

    /**
     * An Int overload separate from View.setAlpha(Float): it sets only this control's alpha byte
     * and refreshes slider, swatch and text.
     */
    fun setAlpha(alpha: Int) {
        binding.alphaSlider.value = alpha
        color = ColorHelper.withAlpha(color, alpha)
        binding.colorPreview.color = color
        updateHexText()
    }

    fun setWithAlpha(withAlpha: Boolean) {
        // Set first so that setAlpha below writes the hex text in the new length.
        alphaEnabled = withAlpha
        binding.sectionAlpha.visibility = if (withAlpha) View.VISIBLE else View.GONE
        if (withAlpha) {
            binding.hexText.filters = argbFilters
        } else {
            binding.hexText.filters = rgbFilters
            setAlpha(255)
        }
    }
}
