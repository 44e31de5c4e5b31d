/*
 * Callback for an RGB slider. The variant picks which text field shows the new value: 0 is red, 1
 * is green and any other is blue. Every branch then calls SliderView.applyRgb with the fromUser
 * flag.
 */
package app.ui3

import com.belmerel.emoji.sms.common.widget.choosercolor.SliderView

class SliderLambda(
    private val view: SliderView,
    private val variant: Int
): (Int, Boolean) -> Unit
{
    fun setValueText(p1: Int, fromUser: Boolean)
    {
        when (variant)
        {
            0 ->
            {
                view.binding.redValue.setText(p1.toString())
                SliderView.applyRgb(view, fromUser)
            }

            1 ->
            {
                view.binding.greenValue.setText(p1.toString())
                SliderView.applyRgb(view, fromUser)
            }

            else ->
            {
                view.binding.blueValue.setText(p1.toString())
                SliderView.applyRgb(view, fromUser)
            }
        }
    }

    // invoke only forwards, so the object fits anywhere an (Int, Boolean) -> Unit listener is
    // expected.
    override fun invoke(p1: Int, p2: Boolean) = setValueText(p1, p2)
}
