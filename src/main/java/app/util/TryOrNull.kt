package app.util

import com.google.gson.internal.p_2

/** Runs body and gives its result, or null when it throws (the error is logged when logOnError); p_2.S is its shrunk name. */
@Suppress("UNCHECKED_CAST")
fun <T> tryOrNull(logOnError: Boolean = true, body: () -> T?): T? = p_2.S(logOnError) { body() } as T?
