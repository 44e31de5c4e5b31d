package metadata.proto;

import com.google.android.gms.internal.measurement.O1_2;

import java.io.IOException;

import protobuf.ByteString;
import protobuf.ByteStringOutput;
import protobuf.CodedInput;
import protobuf.CodedOutput;
import protobuf.GeneratedMessage;
import protobuf.InvalidProtoException;
import protobuf.Message;

/**
 * Stand-in base for the metadata messages nested in ClassProto whose fields this program never
 * reads (constructors, functions, properties, types, type tables): each keeps its fields as their
 * wire bytes, so it reads, writes and merges as protobuf does (merging appends the fields).
 */
public abstract class OpaqueMessage extends GeneratedMessage {
    public final ByteString fields;

    protected OpaqueMessage(ByteString fields) {
        this.fields = fields;
    }

    /** The same kind of message holding the given fields. */
    protected abstract OpaqueMessage withFields(ByteString fields);

    /** Reads fields up to the end of the message, each with its tag, as bytes. */
    static ByteString readFields(CodedInput input) throws InvalidProtoException {
        ByteStringOutput bytes = new ByteStringOutput();
        CodedOutput output = CodedOutput.newInstance(1, bytes);
        try {
            for (int tag = input.readTag(); tag != 0 && input.skipField(tag, output); tag = input.readTag()) {
            }
        } catch (InvalidProtoException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtoException(e.getMessage());
        }
        return bytes.toByteString();
    }

    @Override
    public void writeTo(CodedOutput output) {
        output.writeRawBytes(fields);
    }

    @Override
    public int getSerializedSize() {
        return fields.size();
    }

    /**
     * Always true here, even when a message lacks a required field; protobuf's generated messages
     * check their required fields, and Kotlin's function and property metadata both require a
     * name.
     */
    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return withFields(ByteString.EMPTY);
    }

    @Override
    public O1_2 newBuilderForType() {
        return new Builder(this);
    }

    @Override
    public O1_2 toBuilder() {
        Builder builder = new Builder(this);
        builder.mergeFrom(this);
        return builder;
    }

    /** Builds a message of the prototype's kind from the fields merged into it. */
    public static class Builder extends protobuf.MessageBuilder {
        private final OpaqueMessage prototype;

        public Builder(OpaqueMessage prototype) {
            this.prototype = prototype;
        }

        @Override
        public O1_2 mergeFrom(CodedInput input, protobuf.ExtensionRegistry registry) throws InvalidProtoException {
            unknownFields = unknownFields.concat(readFields(input));
            return this;
        }

        @Override
        public protobuf.MessageBuilder mergeFrom(GeneratedMessage message) {
            unknownFields = unknownFields.concat(((OpaqueMessage) message).fields);
            return this;
        }

        public OpaqueMessage buildPartial() {
            return prototype.withFields(unknownFields);
        }

        @Override
        public Message build() {
            return buildPartial();
        }

        @Override
        public Object clone() {
            Builder copy = new Builder(prototype);
            copy.unknownFields = unknownFields;
            return copy;
        }
    }
}
