/*
 * A two-argument lambda that applies a one-argument function to a state value. Both instances
 * behave the same, because invoke ignores the variant.
 */
package app.list

import app.functions.OneArgFunction
import app.functions.TwoArgFunction
import kotlin.jvm.internal.Lambda

class ReducerInvoker(val variant: Int) : Lambda<Any?>(2), TwoArgFunction {
  companion object {
    @JvmField val applyInstance: ReducerInvoker = ReducerInvoker(0)
    @JvmField val reduceInstance: ReducerInvoker = ReducerInvoker(1)
  }

  // Applies the reducer to the current state
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(ref: Any, f: Any): Any? = (f as OneArgFunction).invoke(ref)
}
