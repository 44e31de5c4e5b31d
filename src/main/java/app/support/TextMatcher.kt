/*
 * Pairs a processor with the config value that is passed to its process call.
 */
package app.support

/** A text processor with its settings (DispatchLambda 7 runs one over a text). */
interface TextMatcher {
    val processor: Processor
    val config: Any?

    interface Processor {
        fun process(text: CharSequence, config: Any?): Any?
    }
}
