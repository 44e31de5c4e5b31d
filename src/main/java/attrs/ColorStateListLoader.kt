/*
 * Each invoke() looks up the colour state list again through AppCompatResources, resolved against
 * the theme of the stored context.
 */
package attrs

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import app.functions.ZeroArgFunction

/** Loads a colour state list resource of the theme (null when the id is 0 or unknown). */
class ColorStateListLoader(private val context: Context, private val resId: Int, private val kind: Int) : ZeroArgFunction {
    override fun invoke(): Any? = AppCompatResources.getColorStateList(context, resId)
}
