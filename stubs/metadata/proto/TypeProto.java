package metadata.proto;

import protobuf.ByteString;

/** Stand-in: the metadata message of a type (a class's supertype); see OpaqueMessage. */
public final class TypeProto extends OpaqueMessage {
    public static final TypeProto DEFAULT_INSTANCE = new TypeProto(ByteString.EMPTY);
    public static final ProtoParser PARSER = new ProtoParser(DEFAULT_INSTANCE);

    TypeProto(ByteString fields) {
        super(fields);
    }

    @Override
    protected TypeProto withFields(ByteString fields) {
        return fields.size() == 0 ? DEFAULT_INSTANCE : new TypeProto(fields);
    }

    /** A builder that starts from the given type's fields. */
    public static TypeProtoBuilder newBuilder(TypeProto prototype) {
        TypeProtoBuilder builder = new TypeProtoBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }
}
