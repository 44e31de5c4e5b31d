/*
 * Tints each menu item's icon with one colour, leaving items without an icon unchanged.
 */
package app.list

import android.view.Menu
import androidx.core.view.iterator
import app.functions.OneArgFunction
import kotlin.jvm.internal.Lambda

class MenuIconTinter(val tintColor: Int) : Lambda<Any?>(1), OneArgFunction {
  override operator fun invoke(arg: Any) {
    (arg as Menu).run {
      for (item in this) {
        item.icon = item.icon?.apply { setTint(tintColor) }
      }
    }
  }
}
