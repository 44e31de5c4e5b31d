/*
 * Lets a Kotlin lambda serve where RxJava wants a BiFunction.
 */
package adapter

import io.reactivex.functions.BiFunction

/** Hands RxJava's two-argument function on to a Kotlin function; kind only names the call site. */
class PairFunction(private val function: (Any?, Any?) -> Any?, private val kind: Int) : BiFunction<Any?, Any?, Any?> {
    /**
     * Null becomes Unit, as RxJava streams cannot carry null.
     */
    override fun apply(first: Any, second: Any): Any = function(first, second) ?: Unit
}
