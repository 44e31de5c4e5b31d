/*
 * Adapts delegate to several call shapes chosen by kind. Kinds 0 to 2 cast the input and call
 * delegate only for its effect, returning Unit; kinds 3 and 4 wrap delegate's result in a Wrapper;
 * any other kind maps a Throwable.
 */
package app.emoji

import app.functions.OneArgFunction
import app.wrap.Wrapper
import com.belmerel.emoji.sms.domain.theme.FontBeanEntity
import com.belmerel.emoji.sms.domain.theme.ThemeEntity
import model.StickerEntity as ContactEvent
import kotlin.jvm.internal.Lambda

class ResultMapper(val kind:Int,val delegate: OneArgFunction) : Lambda<Any?>(1), OneArgFunction {
    fun mapValue(input: Any): Wrapper = Wrapper(delegate.invoke(input))

    override fun invoke(p1: Any?): Any? =
        when(kind){
            0 -> {
                delegate.invoke(p1 as FontBeanEntity?)
                Unit
            }
            1 -> {
                delegate.invoke(p1 as ContactEvent?)
                Unit
            }
            2 -> {
                delegate.invoke(p1 as ThemeEntity?)
                Unit
            }
            // A null input throws here before delegate is called.
            3-> mapValue(p1!!)
            4-> mapValue(p1!!)
            else ->
            {
                val error = p1 as Throwable
                // The mapped error is kept only if it still carries the original message
                runCatching {
                    val mapped = delegate.invoke(error) as Throwable
                    // A mapped error whose message equals error.toString() is also kept; any
                    // exception from delegate or from the cast yields null.
                    if (error.message != mapped.message && mapped.message != error.toString()) null else mapped
                }.getOrNull()
            }

        }
}
