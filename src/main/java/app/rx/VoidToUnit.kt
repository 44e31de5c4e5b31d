package app.rx

import io.reactivex.functions.Function

/** Maps whatever a stream gives (a click's object) to Unit. */
object VoidToUnit : Function<Any, Unit> {
    override fun apply(value: Any) = Unit
}
