package metadata.proto;

import protobuf.ByteString;

/** Stand-in: the metadata message of a property, nested in ClassProto; see OpaqueMessage. */
public final class PropertyProto extends OpaqueMessage {
    public static final PropertyProto DEFAULT_INSTANCE = new PropertyProto(ByteString.EMPTY);
    public static final ProtoParser PARSER = new ProtoParser(DEFAULT_INSTANCE);

    PropertyProto(ByteString fields) {
        super(fields);
    }

    @Override
    protected PropertyProto withFields(ByteString fields) {
        return fields.size() == 0 ? DEFAULT_INSTANCE : new PropertyProto(fields);
    }
}
