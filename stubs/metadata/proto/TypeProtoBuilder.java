package metadata.proto;

/** Stand-in: builder of TypeProto, merging fields as protobuf does. */
public final class TypeProtoBuilder extends OpaqueMessage.Builder {
    public TypeProtoBuilder() {
        super(TypeProto.DEFAULT_INSTANCE);
    }

    @Override
    public TypeProto buildPartial() {
        return (TypeProto) super.buildPartial();
    }
}
