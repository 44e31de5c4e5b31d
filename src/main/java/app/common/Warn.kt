/*
 * Sends a Throwable whole to warnThrowable and anything else as its toString() text, so a null
 * value logs the text "null".
 */
package app.common

import logging.Logger

/** Logs an error that a stream reported as a warning; anything else is logged as its text. */
fun warn(value: Any?) {
    if (value is Throwable) Logger.warnThrowable(value) else Logger.warn(value.toString())
}
