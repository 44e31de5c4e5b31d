/*
 * Callback for an HSV color view. Variant 0 takes a packed color int directly. Any other variant
 * takes a hue, rebuilds the color from the panel's current saturation and value, and moves the
 * panel to that hue. In both cases the color is stored on the view and then passed to the
 * mediator, if one is set.
 */
package app.ui3

import colors.ColorConverter
import com.belmerel.emoji.sms.common.widget.choosercolor.HsvView

class HsvColorLambda(private val view: HsvView, private val variant: Int): (Any) -> Any?
{
    override fun invoke(p1: Any): Any?
    {
        when (variant)
        {
            0 ->
            {
                view.color = (p1 as Number).toInt()
                view.mediator?.setColor(view.color)
            }

            else ->
            {
                val hue = (p1 as Number).toFloat()
                view.let {
                    it.color = ColorConverter.hsvToColor(hue, view.binding.colorPanel.saturation, view.binding.colorPanel.value)
                    it.binding.colorPanel.setHue(hue)
                    it.mediator?.setColor(it.color)
                }
            }
        }
        return Unit
    }
}
