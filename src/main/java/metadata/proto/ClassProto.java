/*
 * Holds one parsed class record as an immutable protocol-buffer message with three repeated
 * message lists, two optional nested messages, extension fields and a byte copy of any fields it
 * does not recognise. The stream constructor reads tags until the input ends, and it freezes the
 * lists and captures the unknown bytes even when parsing fails. ClassProtoBuilder creates
 * instances through the builder constructor and then copies its own fields in. writeTo and
 * getSerializedSize walk the fields in the same order, and both isInitialized and
 * getSerializedSize cache their answer in the instance.
 */
package metadata.proto;

import com.google.android.gms.internal.measurement.O1_2;

import extensions.ExtensionWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protobuf.ByteString;
import protobuf.ByteStringOutput;
import protobuf.CodedInput;
import protobuf.CodedOutput;
import protobuf.ExtendableBuilder;
import protobuf.ExtendableMessage;
import protobuf.ExtensionRegistry;
import protobuf.InvalidProtoException;
import protobuf.Message;

public final class ClassProto extends ExtendableMessage {
    public static final ProtoParser PARSER = new ProtoParser(10);
    public static final ClassProto DEFAULT_INSTANCE = new ClassProto();
    /**
     * Cache for isInitialized: -1 means not yet checked, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cache for getSerializedSize. -1 means not computed yet, and it is valid only because the
     * message is not changed after it is built.
     */
    public int memoizedSerializedSize;
    /**
     * Presence bits: 1 marks supertype as set and 2 marks typeTable as set. The lists have no bit,
     * so an empty list counts as absent.
     */
    public int bitField0;
    public List constructors;
    public List functions;
    public List properties;
    public TypeProto supertype;

    public TypeTableProto typeTable;

    /**
     * Raw bytes of fields this class does not handle. writeTo copies them back unchanged after
     * everything else, so they survive a read-write round trip.
     */
    public final ByteString unknownFields;


    public ClassProto() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    public ClassProto(CodedInput input, ExtensionRegistry registry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.constructors = Collections.emptyList();
        this.functions = Collections.emptyList();
        this.properties = Collections.emptyList();
        this.supertype = TypeProto.DEFAULT_INSTANCE;
        this.typeTable = TypeTableProto.DEFAULT_INSTANCE;
        // Unrecognised fields are re-encoded into this in-memory buffer, and it becomes
        // unknownFields in the finally block.
        ByteStringOutput output = new ByteStringOutput();
        CodedOutput unknownFieldsOutput = CodedOutput.newInstance(1, output);
        int done = 0;
        // Per-list flags (1 constructors, 2 functions, 4 properties) that mark a list already
        // replaced by a private ArrayList during this parse.
        int mutableBits = 0;
        try {
            while (done == 0) {
                try {
                    int tag = input.readTag();
                    // A tag of 0 means the input has no more fields.
                    if (tag == 0) {
                        done = 1;
                    } else if (tag == 26) {
                        // The list starts as the shared empty list, so the first element swaps in
                        // a new ArrayList. Later elements append to that list.
                        if ((mutableBits & 1) != 1) {
                            this.constructors = new ArrayList();
                            mutableBits |= 1;
                        }
                        this.constructors.add(input.readMessage(ThemeColors.PARSER, registry));
                    } else if (tag == 34) {
                        if ((mutableBits & 2) != 2) {
                            this.functions = new ArrayList();
                            mutableBits |= 2;
                        }
                        this.functions.add(input.readMessage(AdLoader.PARSER, registry));
                    } else if (tag == 42) {
                        if ((mutableBits & 4) != 4) {
                            this.properties = new ArrayList();
                            mutableBits |= 4;
                        }
                        this.properties.add(input.readMessage(PropertyProto.PARSER, registry));
                    } else if (tag == 242) {
                        TypeProtoBuilder typeBuilder = null;
                        if ((this.bitField0 & 1) == 1) {
                            TypeProto typeProto = this.supertype;
                            typeProto.getClass();
                            typeBuilder = TypeProto.newBuilder(typeProto);
                        }
                        TypeProto parsedType = (TypeProto) input.readMessage(TypeProto.PARSER, registry);
                        this.supertype = parsedType;
                        if (typeBuilder != null) {
                            typeBuilder.mergeFrom(parsedType);
                            this.supertype = typeBuilder.buildPartial();
                        }
                        this.bitField0 |= 1;
                    } else if (tag != 258) {
                        if (!parseUnknownField(input, unknownFieldsOutput, registry, tag)) {
                            done = 1;
                        }
                    } else {
                        TypeTableBuilder tableBuilder = null;
                        if ((this.bitField0 & 2) == 2) {
                            TypeTableProto typeTableProto = this.typeTable;
                            typeTableProto.getClass();
                            tableBuilder = new TypeTableBuilder(2);
                            tableBuilder.mergeFrom(typeTableProto);
                        }
                        TypeTableProto parsedTable = (TypeTableProto) input.readMessage(TypeTableProto.PARSER, registry);
                        this.typeTable = parsedTable;
                        if (tableBuilder != null) {
                            tableBuilder.mergeFrom(parsedTable);
                            this.typeTable = tableBuilder.buildPartial();
                        }
                        this.bitField0 |= 2;
                    }
                } catch (InvalidProtoException e) {
                    // Attaching the half-built message lets ClassProtoBuilder.mergeFrom keep the
                    // fields read before the failure.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    InvalidProtoException exception = new InvalidProtoException(e2.getMessage());
                    exception.unfinishedMessage = this;
                    throw exception;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        } finally {
            // This runs on success and on failure, so even a partial message hands out only
            // unmodifiable lists.
            if ((mutableBits & 1) == 1) {
                this.constructors = Collections.unmodifiableList(this.constructors);
            }
            if ((mutableBits & 2) == 2) {
                this.functions = Collections.unmodifiableList(this.functions);
            }
            if ((mutableBits & 4) == 4) {
                this.properties = Collections.unmodifiableList(this.properties);
            }
            try {
                unknownFieldsOutput.flush();
            } catch (IOException ignored) {
            } finally {
                // Set in an inner finally so the final field is assigned even when the flush
                // throws.
                this.unknownFields = output.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    /**
     * Only the unknown fields come from the builder here. buildPartial sets the lists, nested
     * messages and presence bits right after this call.
     */
    public ClassProto(ExtendableBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    // Lets a checked exception pass through the constructor without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The no-argument constructor leaves the lists and nested messages null, so the default
        // instance gets the same empty values the parser starts from.
        ClassProto classProto = DEFAULT_INSTANCE;
        classProto.constructors = Collections.emptyList();
        classProto.functions = Collections.emptyList();
        classProto.properties = Collections.emptyList();
        classProto.supertype = TypeProto.DEFAULT_INSTANCE;
        classProto.typeTable = TypeTableProto.DEFAULT_INSTANCE;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Fills the size cache before any bytes are written. The result itself is not used here.
        getSerializedSize();
        ExtensionWriter writer = newExtensionWriter();
        // Fields go out in ascending number order (3, 4, 5, 30, 32), then extensions, then the
        // unknown bytes. getSerializedSize must count the same parts.
        for (int i = 0; i < this.constructors.size(); i++) {
            output.writeMessage(3, (Message) this.constructors.get(i));
        }
        for (int i2 = 0; i2 < this.functions.size(); i2++) {
            output.writeMessage(4, (Message) this.functions.get(i2));
        }
        int i3 = 0;
        while (true) {
            List list = this.properties;
            if (i3 >= list.size()) {
                break;
            }
            output.writeMessage(5, (Message) list.get(i3));
            i3++;
        }
        // Optional fields are written only when their presence bit is set, even if they hold a
        // non-default value.
        if ((this.bitField0 & 1) == 1) {
            output.writeMessage(30, this.supertype);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeMessage(32, this.typeTable);
        }
        writer.writeUntil(200, output);
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        // A cached answer returns at once. Otherwise every nested message is checked and the first
        // failure is stored as 0.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        for (int i = 0; i < this.constructors.size(); i++) {
            if (!((ThemeColors) this.constructors.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i3 = 0; i3 < this.functions.size(); i3++) {
            if (!((AdLoader) this.functions.get(i3)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i4 = 0; i4 < this.properties.size(); i4++) {
            if (!((PropertyProto) this.properties.get(i4)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        // supertype is checked only when present. An absent one stays the default instance and is
        // skipped.
        if ((this.bitField0 & 1) == 1 && !this.supertype.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int i2 = this.memoizedSerializedSize;
        // Returns the cached total when there is one, so later calls cost nothing.
        if (i2 != -1) {
            return i2;
        }
        int i = 0;
        for (int i4 = 0; i4 < this.constructors.size(); i4++) {
            i += CodedOutput.computeMessageSize(3, (Message) this.constructors.get(i4));
        }
        for (int i5 = 0; i5 < this.functions.size(); i5++) {
            i += CodedOutput.computeMessageSize(4, (Message) this.functions.get(i5));
        }
        for (int i6 = 0; i6 < this.properties.size(); i6++) {
            i += CodedOutput.computeMessageSize(5, (Message) this.properties.get(i6));
        }
        if ((this.bitField0 & 1) == 1) {
            i += CodedOutput.computeMessageSize(30, this.supertype);
        }
        if ((this.bitField0 & 2) == 2) {
            i += CodedOutput.computeMessageSize(32, this.typeTable);
        }
        // The total adds the known fields, the extension size and the raw unknown byte count,
        // which are the same parts writeTo emits.
        int size = i + extensionsSerializedSize() + this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final O1_2 newBuilderForType() {
        return ClassProtoBuilder.create();
    }

    @Override
    public final O1_2 toBuilder() {
        // Seeds a new builder through mergeFrom. Because this message is not the default instance,
        // all of its set fields and lists are carried over.
        ClassProtoBuilder create = ClassProtoBuilder.create();
        create.mergeFrom(this);
        return create;
    }
}
