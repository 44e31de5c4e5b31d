/*
 * Kind 0 returns the result of get on a PrefValue, while any other kind calls its update and
 * returns Unit instead.
 */
package app.lambda.predicates

import app.functions.OneArgFunction
import app.prefs.PrefValue

class SeenPredicate(val kind: Int) : OneArgFunction {

    override fun invoke(prefFlag: Any?): Any? =
        when (kind) {
            0 -> (prefFlag as PrefValue).get()
            else -> {
                (prefFlag as PrefValue).update()
                Unit
            }
        }

    companion object {
        @JvmField
        val SEEN_PREDICATE = SeenPredicate(0)

        @JvmField
        val SEEN_ACTION = SeenPredicate(1)
    }
}
