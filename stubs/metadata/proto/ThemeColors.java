package metadata.proto;

import protobuf.ByteString;

/** Stand-in: the metadata message of a constructor, nested in ClassProto; see OpaqueMessage. */
public final class ThemeColors extends OpaqueMessage {
    public static final ThemeColors DEFAULT_INSTANCE = new ThemeColors(ByteString.EMPTY);
    public static final ProtoParser PARSER = new ProtoParser(DEFAULT_INSTANCE);

    ThemeColors(ByteString fields) {
        super(fields);
    }

    @Override
    protected ThemeColors withFields(ByteString fields) {
        return fields.size() == 0 ? DEFAULT_INSTANCE : new ThemeColors(fields);
    }
}
