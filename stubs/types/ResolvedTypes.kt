// Stand-in: the bundled type system's types as the annotation descriptors use them, and the
// error type that stands where a type could not be resolved.
package types

interface ResolvedType

interface SimpleResolvedType : ResolvedType

object ErrorTypes {
    class ErrorType(val message: String) : SimpleResolvedType {
        override fun toString() = message
    }

    @JvmStatic
    fun create(message: String): ResolvedType = ErrorType(message)

    @JvmStatic
    fun isError(type: Any?): Boolean = type is ErrorType
}
