/*
 * Feeds hand-built wire bytes through ClassProto.PARSER and ClassProtoBuilder and checks what
 * comes back. Repeated fields are read into frozen lists, a repeated sub-message is merged into
 * one, and unknown fields are kept and written after the known ones. A builder keeps what it read
 * before a failure. write serialises a message back, so the output can be compared byte for byte.
 */
package metadata.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

import protobuf.CodedInput;
import protobuf.CodedOutput;
import protobuf.ExtensionRegistry;
import protobuf.InvalidProtoException;

public class ClassProtoTest {

    /**
     * Takes ints so that bytes above 127 can be written as they appear on the wire; the cast keeps
     * the low eight bits, so 242 is stored as -14.
     */
    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }

    private static ClassProto parse(byte[] data) throws InvalidProtoException {
        return (ClassProto) ClassProto.PARSER.parsePartialFrom(CodedInput.newInstance(data), new ExtensionRegistry());
    }

    private static byte[] write(ClassProto proto) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        proto.writeTo(CodedOutput.newInstance(1, out));
        return out.toByteArray();
    }

    // constructor {1: 1}, function {1: 2}, function {}, unknown field 7 = 150, supertype {2: 5}, type table {}
    private static final byte[] CLASS = bytes(26, 2, 8, 1, 34, 2, 8, 2, 34, 0, 56, 150, 1,
            242, 1, 2, 16, 5, 130, 2, 0);

    @Test
    public void readsRepeatedAndOptionalFieldsAndKeepsUnknownOnesForWriting() throws Exception {
        ClassProto proto = parse(CLASS);
        assertEquals(1, proto.constructors.size());
        assertEquals(2, proto.functions.size());
        assertEquals(0, proto.properties.size());
        assertEquals(3, proto.bitField0);
        assertEquals(3, proto.unknownFields.size());
        // The size still equals the input's length because write emits the same bytes, only with
        // the unknown field moved to the end.
        assertEquals(CLASS.length, proto.getSerializedSize());
        // Known fields are written in field order, then the unknown bytes.
        assertArrayEquals(bytes(26, 2, 8, 1, 34, 2, 8, 2, 34, 0, 242, 1, 2, 16, 5, 130, 2, 0, 56, 150, 1), write(proto));
        try {
            proto.functions.add(null);
            fail("parsed lists are frozen");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void aRepeatedSupertypeIsMergedIntoTheEarlierOne() throws Exception {
        ClassProto proto = parse(bytes(242, 1, 2, 16, 5, 242, 1, 2, 24, 7));
        // The bytes of both occurrences end up in the one supertype, the earlier ones first, so
        // the second occurrence merges into it instead of replacing it.
        assertArrayEquals(bytes(16, 5, 24, 7), proto.supertype.fields.toByteArray());
    }

    @Test
    public void mergingAppendsListsWithoutChangingTheMessagesTheyCameFrom() throws Exception {
        ClassProto first = parse(CLASS);
        ClassProtoBuilder builder = ClassProtoBuilder.create();
        builder.mergeFrom(first);
        // Merging into an empty builder shares the parsed list instead of copying it, so the next
        // merge has to copy before appending, which is why first keeps its 2 functions.
        assertSame(first.functions, builder.functions);
        builder.mergeFrom(parse(bytes(34, 0, 56, 1)));
        assertEquals(3, builder.functions.size());
        assertEquals(2, first.functions.size());
        ClassProto built = (ClassProto) builder.build();
        assertEquals(3, built.functions.size());
        // 5 is the first message's 3 unknown bytes plus the 2 bytes of the second input's unknown
        // field.
        assertEquals(5, built.unknownFields.size());
    }

    @Test
    public void truncatedInputFailsAndTheBuilderKeepsWhatWasRead() {
        ClassProtoBuilder builder = ClassProtoBuilder.create();
        try {
            // a constructor, then a function whose length runs past the end
            builder.mergeFrom(CodedInput.newInstance(bytes(26, 0, 34, 5, 8)), new ExtensionRegistry());
            fail("truncated input must fail");
        } catch (InvalidProtoException e) {
            // The exception carries a message built from what was read before the input ran out.
            assertTrue(e.unfinishedMessage instanceof ClassProto);
        }
        assertEquals(1, builder.constructors.size());
    }
}
