package functions

/**
 * A function with no parameters, as Kotlin's lazy values and the app's own helpers (p_2.S) take it:
 * both Kotlin's Function0 and the app's ZeroArgFunction; R is what it gives.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
interface NoArgFunction<R> : () -> Any?, app.functions.ZeroArgFunction
