package app.wrapper

/** A value that may be missing, for streams that can't carry null. */
data class Wrapper<T>(val value: T?)
