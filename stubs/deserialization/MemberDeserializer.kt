// Stand-in: the bundled reflection runtime's deserializer of members from metadata messages. The
// full descriptor engine is not rebuilt: a function comes back as a descriptor of its proto, and
// of the containers only a deserialized class knows its proto container.
package deserialization

import app.descriptors.DeserializedClassDescriptor
import descriptorimpl.FunctionDescriptorBase
import descriptors.DeclarationContainer
import metadata.proto.ProtoBufFunction

class MemberDeserializer(val context: Context) {
    fun loadFunction(proto: ProtoBufFunction): FunctionDescriptorBase = FunctionDescriptorBase(proto)

    fun protoContainerOf(container: DeclarationContainer): Any? =
        (container as? DeserializedClassDescriptor)?.thisAsProtoContainer

    interface Context {
        val containingDeclaration: Any
        val components: Any
    }
}
