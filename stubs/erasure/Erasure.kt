// Stand-in: the bundled Java-interop resolver's attributes of a Java type's use (how it is used,
// whether raw, the type to fall back on), and the erased upper bound of a type parameter.
package erasure

import descriptors.TypeParameter
import types.KotlinType

class ErasureAttributes(val usage: Int, val isRaw: Boolean, val fallbackType: KotlinType?)

object ErasureSupport {
    /** defaults is the shrunk call's mask of arguments left at their defaults; none differ here. */
    @JvmStatic
    fun attributes(usage: Int, isRaw: Boolean, fallbackType: KotlinType?, defaults: Int) =
        ErasureAttributes(usage, isRaw, fallbackType)

    /** The parameter's first upper bound, else the fallback type, else the default one. */
    @JvmStatic
    fun erasedUpperBound(parameter: TypeParameter, fallbackType: KotlinType?, defaultType: () -> KotlinType): KotlinType =
        parameter.upperBounds.firstOrNull() ?: fallbackType ?: defaultType()
}
