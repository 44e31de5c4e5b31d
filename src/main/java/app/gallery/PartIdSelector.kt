/*
 * A two-argument lambda whose variant 0 returns the value of a SettingsView passed second. Every
 * other variant returns the id of the MessagePart passed second, and the index argument is not
 * used.
 */
package app.gallery

import app.functions.TwoArgFunction
import model.MmsPart as MessagePart
import kotlin.jvm.internal.Lambda

class PartIdSelector(val variant: Int) : Lambda<Any?>(2), TwoArgFunction {
  companion object {
    val partIdOfFirst = PartIdSelector(0)
    val partIdOfSecond = PartIdSelector(1)
    val partIdOfThird = PartIdSelector(2)
  }

  override operator fun invoke(a1: Any?, a2: Any?): Any? = when (variant) {
    0 -> (a2 as SettingsView).value
    else -> partIdOf(a1 as Int, a2 as MessagePart)
  }

  private fun partIdOf(index: Int, part: MessagePart): Long = when (variant) {
    1 -> part.id
    else -> part.id
  }
}
