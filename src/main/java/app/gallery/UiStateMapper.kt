/*
 * A one-argument mapper over gallery UI values. Variant 0 reads a message's locked flag and
 * variant 1 negates a Boolean. Variant 2 tests whether a menu item id is share, and variant 3 or
 * higher whether it is delete.
 */
package app.gallery

import app.functions.OneArgFunction
import model.Message as MessageRecord
import com.belmerel.emoji.sms.R
import kotlin.jvm.internal.Lambda

class UiStateMapper(val variant: Int) : Lambda<Any>(1), OneArgFunction {
  companion object {
    val messageFlag = UiStateMapper(0)
    val navigationToggle = UiStateMapper(1)
    val isSharedItemSelected = UiStateMapper(2)
    val isDeleteItemSelected = UiStateMapper(3)
  }

  override operator fun invoke(value: Any?): Any = when (variant) {
    0 -> (value as MessageRecord).locked
    1 -> (value as Boolean).not()
    else -> (value as Int).isItemSelected()
  }

  private fun Int.isItemSelected(): Boolean = when (variant) {
    2 -> this == R.id.share
    else -> this == R.id.delete
  }
}
