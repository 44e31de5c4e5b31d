/*
 * Hosts the colour control, a view pager of picker pages and OK/Cancel buttons, and serves as the
 * ColorChangeMediator those pages find by walking up their parents. Colours set through the
 * mediator go to the control's applyColor, and getColor reads the control's current value.
 */
package com.belmerel.emoji.sms.common.widget.choosercolor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.ui3.ColorChangeMediator
import com.belmerel.emoji.sms.R
import databinding.DialogViewBinding

class DialogView : LinearLayout, ColorChangeMediator {
    var binding: DialogViewBinding

    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttr: Int = 0) : super(context, attrs, defAttr) {
        binding = DialogViewBinding.bind(inflate(context, R.layout.picker_dialog, this))

        orientation = VERTICAL
    }

    override fun setColor(color: Int) {
        binding.colorControl.applyColor(color)
    }

    fun getColor(): Int {
        return binding.colorControl.color
    }

    fun setOnClickCancel(callback: () -> Unit) {
        binding.cancelButton.setOnClickListener {
            callback()
        }
    }

    fun setOnClickOk(callback: () -> Unit) {
        binding.okButton.setOnClickListener {
            callback()
        }
    }

    /**
     * Switches page without animation; before the pager has been laid out, or while a layout is
     * pending, the switch waits for the next layout pass through a listener that removes itself
     * after one call.
     */
    fun setCurrentItem(position: Int) {
        if (binding.viewPager.isLaidOut && !binding.viewPager.isLayoutRequested) {
            binding.viewPager.setCurrentItem(position, false)
        } else {
            binding.viewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this)
                    binding.viewPager.setCurrentItem(position, false)
                }
            })
        }
    }

    fun setWithAlpha(withAlpha: Boolean) {
        binding.colorControl.setWithAlpha(withAlpha)
    }

    companion object  {
        const val DEFAULT_INDEX    = 0
    }
}
