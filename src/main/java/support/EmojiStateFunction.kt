/*
 * Rx function that ignores its input and returns EmojiCompat's load state as it stands at each
 * call.
 */
package support

import androidx.emoji2.text.EmojiCompat
import io.reactivex.functions.Function

/** Kind 1: the load state of the emoji set that the start began loading. */
class EmojiStateFunction(val kind: Int, private val emojiCompat: EmojiCompat) : Function<Any, Int> {
    override fun apply(value: Any): Int = emojiCompat.loadState
}
