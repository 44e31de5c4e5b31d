// Stand-in: the reflection runtime's helpers under the names the merged lambdas use: file sources
// hand on to Okio; a type argument is a star or a reflected type with its variance.
package app.reflectkit

import java.io.File
import okio.BufferedSource
import okio.Source
import okio.buffer
import okio.source

enum class Variance { INVARIANT, IN, OUT }

/** One argument of a reflected type: a star (both null), or a type with its variance. */
class TypeArgument(val variance: Variance?, val type: app.reflection.ReflectedType?) {
    /**
     * Gives "OUT T" where Kotlin's KTypeProjection gives "out T", and plain "T" for invariant.
     */
    override fun toString() = if (variance == null) "*" else "$variance $type"

    companion object {
        @JvmField
        val STAR = TypeArgument(null, null)
    }
}

object Sources {
    @JvmStatic
    fun source(file: File): Source = file.source()

    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}
