/*
 * Callable reference to MemberDeserializer.loadFunction. Invoking it with a MemberDeserializer
 * receiver and a ProtoBufFunction delegates to that method, while name, signature and owner
 * describe the target to Kotlin reflection.
 */
package meta.reflect

import deserialization.MemberDeserializer
import app.functions.TwoArgFunction
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer
import metadata.proto.ProtoBufFunction

object LoadFunctionReference : FunctionReference(2), TwoArgFunction {
    override fun invoke(receiver: Any?, arg: Any?): Any {
        return (receiver as MemberDeserializer).loadFunction(arg as ProtoBufFunction)
    }

    override val name: String get() = "loadFunction"

    /**
     * This JVM descriptor gives a ProtoBuf$Function parameter and a SimpleFunctionDescriptor
     * return type.
     */
    override fun getSignature(): String =
            "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    override fun getOwner(): KDeclarationContainer = MemberDeserializer::class
}
