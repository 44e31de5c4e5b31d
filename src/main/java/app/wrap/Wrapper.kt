package app.wrap

/** A result that may be missing, for streams that can't carry null (app.wrapper.Wrapper untyped). */
data class Wrapper(val value: Any?)
