package metadata.proto;

import protobuf.ByteString;

/** Stand-in: the metadata message of a function, nested in ClassProto; see OpaqueMessage. */
public final class AdLoader extends OpaqueMessage {
    public static final AdLoader DEFAULT_INSTANCE = new AdLoader(ByteString.EMPTY);
    public static final ProtoParser PARSER = new ProtoParser(DEFAULT_INSTANCE);

    AdLoader(ByteString fields) {
        super(fields);
    }

    @Override
    protected AdLoader withFields(ByteString fields) {
        return fields.size() == 0 ? DEFAULT_INSTANCE : new AdLoader(fields);
    }
}
