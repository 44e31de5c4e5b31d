package metadata.proto;

/**
 * Stand-in: builder of TypeTableProto, merging fields as protobuf does. The number is the shrunk
 * builder's form; the type table's is 2, the only one here.
 */
public final class TypeTableBuilder extends OpaqueMessage.Builder {
    public TypeTableBuilder(int form) {
        super(TypeTableProto.DEFAULT_INSTANCE);
    }

    @Override
    public TypeTableProto buildPartial() {
        return (TypeTableProto) super.buildPartial();
    }
}
