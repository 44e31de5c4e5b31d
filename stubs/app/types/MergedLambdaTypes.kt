// Stand-in: the bundled type system's types as the merged lambdas (app.avatar.DispatchLambda) read
// them: a type's constructor and arguments, argument projections, substitution and supertypes.
// The descriptor engine is not rebuilt; what needs it throws UnsupportedOperationException.
package app.types

import kotlin.reflect.KVariance

abstract class BaseType : KotlinType() {
    abstract fun typeConstructor(): TypeConstructor

    abstract fun arguments(): List<TypeProjection>
}

/** The type of a class without type parameters: its constructor names the class. */
class ClassType(private val classifier: Any) : BaseType() {
    override fun typeConstructor(): TypeConstructor = TypeConstructor { classifier }

    override fun arguments(): List<TypeProjection> = emptyList()

    override fun toString() = classifier.toString()
}

/** One argument of a type: a star, or a type with its variance. */
interface TypeProjection {
    fun isStarProjection(): Boolean

    val type: BaseType

    fun projectionKind(): KVariance
}

/** Replaces the type parameters of a type alias by the arguments of its expansion. */
class TypeSubstitutor private constructor(val substitution: KotlinType) {
    companion object {
        @JvmStatic
        fun create(type: KotlinType): TypeSubstitutor = TypeSubstitutor(type)
    }
}

/** A type constructor as a type refiner sees it. */
interface RefinedTypeConstructor

/** What lists the supertypes of a class. */
interface SupertypeSource {
    fun supertypes(): Collection<KotlinType>
}
