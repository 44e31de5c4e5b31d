package rxadapters

import io.reactivex.functions.Function

/** Hands RxJava's mapping function on to a Kotlin function; kind only names the call site. */
class MapAdapter(private val kind: Int, private val function: (Any?) -> Any?) : Function<Any?, Any?> {
    override fun apply(value: Any): Any = function(value) ?: Unit
}
