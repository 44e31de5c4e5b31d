/*
 * A one-argument mapper for the thread message pipeline. Variant 0 takes a result collection's
 * first element or null, variant 1 reads a message's text, and any other variant wraps a
 * recipient.
 */
package app.list

import app.functions.OneArgFunction
import model.Message as MessageRecord
import model.Recipient as RecipientEntity
import app.wrapper.Wrapper
import io.realm.i0_2
import kotlin.jvm.internal.Lambda

class ThreadMapper(val variant: Int) : Lambda<Any?>(1), (Any?) -> Any?, OneArgFunction {
  companion object {
    val firstOf = ThreadMapper(0)
    val messageText = ThreadMapper(1)
    val recipientItem = ThreadMapper(2)
  }

  override operator fun invoke(arg: Any?): Any? {
    return when (variant) {
      0 -> (arg as i0_2<*>).firstOrNull() as MessageRecord?
      1 -> (arg as MessageRecord).text
      else -> Wrapper(arg as RecipientEntity)
    }
  }
}
