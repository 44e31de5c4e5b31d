package metadata.proto;

import protobuf.ByteString;

/** Stand-in: the metadata message of a type table, nested in ClassProto; see OpaqueMessage. */
public final class TypeTableProto extends OpaqueMessage {
    public static final TypeTableProto DEFAULT_INSTANCE = new TypeTableProto(ByteString.EMPTY);
    public static final ProtoParser PARSER = new ProtoParser(DEFAULT_INSTANCE);

    TypeTableProto(ByteString fields) {
        super(fields);
    }

    @Override
    protected TypeTableProto withFields(ByteString fields) {
        return fields.size() == 0 ? DEFAULT_INSTANCE : new TypeTableProto(fields);
    }
}
