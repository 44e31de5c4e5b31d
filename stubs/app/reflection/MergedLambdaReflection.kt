// Stand-in: the reflection runtime's pieces as the merged lambdas (app.avatar.DispatchLambda and
// androidx.lifecycle.O_2) read them: a reflected type with what computes its Java type, the
// class whose supertypes are listed, a function found by its JVM signature, and the settings of
// the built-ins. The descriptor engine is not rebuilt.
package app.reflection

import app.builtins.ModuleDescriptor
import app.builtinsbase.BuiltInsBase
import app.descriptors.ClassDescriptor
import app.descriptors.FunctionDescriptor
import app.functions.ZeroArgFunction
import app.javamodel.JavaClassModel
import app.lazyjava.JavaClassDescriptor
import app.names.Name
import app.types.BaseType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/** What computes the Java type of a reflected type, when it has one. */
typealias TypeComputation = ZeroArgFunction

/** A type as reflection shows it: its type in the descriptor model, and what computes its Java type. */
class ReflectedType(val type: BaseType, val javaTypeSupplier: TypeComputation?) {
    override fun toString() = type.toString()
}

/**
 * The Java type of argument index of a reflected type: the argument itself, or for a wildcard its
 * lower bound, else its first upper bound.
 */
class ArgumentJavaTypeProvider(
    private val index: Int,
    private val owner: Any,
    private val arguments: Lazy<Any?>,
) : ZeroArgFunction {
    override fun invoke(): Any? {
        val argument = (arguments.value as List<*>)[index] as Type
        return if (argument is WildcardType) argument.lowerBounds.firstOrNull() ?: argument.upperBounds.first() else argument
    }
}

/** The supertypes of a class, read from its Java class. */
interface ClassSupertypes {
    val klass: Klass

    interface Klass {
        val classHolder: Holder
    }

    interface Holder {
        val jClass: Class<*>
    }
}

/** A function that reflection looks up in its container by its JVM signature. */
interface FunctionReflection {
    val container: Container
    val signature: String

    interface Container {
        fun constructorDescriptors(): Collection<FunctionDescriptor>

        fun functions(name: Name): Collection<FunctionDescriptor>
    }
}

/** The text of a function as an error message lists it. */
class FunctionDescriptionFormatter private constructor() : (FunctionDescriptor) -> CharSequence {
    override fun invoke(function: FunctionDescriptor): CharSequence = function.toString()

    companion object {
        @JvmField
        val INSTANCE = FunctionDescriptionFormatter()
    }
}

object SignatureMapper {
    /** A function's JVM signature, name and descriptor ("get(I)Ljava/lang/Object;"). */
    class JvmSignature(private val signature: String) {
        fun asString() = signature
    }

    @JvmStatic
    fun mapSignature(function: FunctionDescriptor) = JvmSignature(function.jvmSignature())
}

object ReflectionUtil {
    /** The Java class of a class that was read from one; null for any other class. */
    @JvmStatic
    fun toJavaClass(descriptor: ClassDescriptor): Class<*>? =
        ((descriptor as Any as? JavaClassDescriptor)?.jClass as? JavaClassModel)?.klass
}

/** Computes the settings of a built-ins module: the module of the built-ins and the built-ins. */
class SettingsComputation(private val kind: Int, private val builtIns: BuiltInsBase) : () -> ModuleDescriptor.Settings {
    override fun invoke(): ModuleDescriptor.Settings =
        ModuleDescriptor.Settings(builtIns.builtInsModule ?: throw IllegalStateException("Built-ins module is not set"), builtIns)
}
