// Stand-in: the bundled reflection runtime's deserializer of members from metadata messages. The
// full descriptor engine is not rebuilt: a function comes back as a descriptor of its proto.
package deserialization

import descriptorimpl.FunctionDescriptorBase
import metadata.proto.ProtoBufFunction

class MemberDeserializer {
    fun loadFunction(proto: ProtoBufFunction): FunctionDescriptorBase = FunctionDescriptorBase(proto)
}
