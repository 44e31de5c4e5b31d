/*
 * Builds ClassProto messages from parsed input, from other messages, or field by field. The
 * builder shares list instances with the messages it merges from and hands lists to the messages
 * it builds, and it uses ownership bits to copy a list before its first change, so a built message
 * never sees later edits. buildPartial turns the builder's presence bits into the message's bits.
 * build adds an initialization check on top of buildPartial.
 */
package metadata.proto;

import com.google.android.gms.internal.measurement.O1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protobuf.CodedInput;
import protobuf.ExtendableBuilder;
import protobuf.ExtensionRegistry;
import protobuf.GeneratedMessage;
import protobuf.InvalidProtoException;
import protobuf.Message;
import protobuf.MessageBuilder;
import validation.UninitializedMessageException;

public final class ClassProtoBuilder extends ExtendableBuilder {
    /**
     * Bits 1, 2 and 4 mean the builder owns a private mutable copy of constructors, functions or
     * properties. Bits 8 and 16 mean supertype and typeTable have been set.
     */
    public int bitField0;
    public List constructors;
    public List functions;
    public List properties;
    public TypeProto supertype;
    public TypeTableProto typeTable;

    /**
     * Starts from the same empty lists and default nested messages as ClassProto.DEFAULT_INSTANCE.
     */
    public static ClassProtoBuilder create() {
        ClassProtoBuilder classProtoBuilder = new ClassProtoBuilder();
        classProtoBuilder.constructors = Collections.emptyList();
        classProtoBuilder.functions = Collections.emptyList();
        classProtoBuilder.properties = Collections.emptyList();
        classProtoBuilder.supertype = TypeProto.DEFAULT_INSTANCE;
        classProtoBuilder.typeTable = TypeTableProto.DEFAULT_INSTANCE;
        return classProtoBuilder;
    }

    @Override
    public final O1_2 mergeFrom(CodedInput input, ExtensionRegistry registry) throws InvalidProtoException {
        ClassProto partial = null;
        ClassProto classProto;
        try {
            try {
                classProto = (ClassProto) ClassProto.PARSER.parsePartialFrom(input, registry);
            } catch (InvalidProtoException e) {
                partial = (ClassProto) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // Keep whatever was read before the failure.
            if (partial != null) {
                mergeFrom(partial);
            }
            throw th;
        }
        mergeFrom(classProto);
        return this;
    }

    @Override
    public final Object clone() {
        // Goes through buildPartial, which gives up list ownership. Both builders then copy a list
        // before changing it, so they cannot affect each other.
        ClassProtoBuilder create = create();
        create.mergeFrom(buildPartial());
        return create;
    }

    @Override
    public final MessageBuilder mergeFrom(GeneratedMessage message) {
        mergeFrom((ClassProto) message);
        return this;
    }

    @Override
    public final Message build() {
        // Builds the message and rejects it when any nested message or extension reports it is not
        // initialized.
        ClassProto classProto = buildPartial();
        if (!classProto.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return classProto;
    }

    public final ClassProto buildPartial() {
        ClassProto classProto = new ClassProto(this);
        // i keeps the bits as they were on entry, because the list bits are cleared below. Bits 8
        // and 16 are never cleared here.
        int i = this.bitField0;
        int i2 = 1;
        // The list is frozen and its ownership bit cleared before the message takes it. If the
        // builder is changed later, it must copy the list first and the built message stays
        // unchanged.
        if ((i & 1) == 1) {
            this.constructors = Collections.unmodifiableList(this.constructors);
            this.bitField0 &= -2;
        }
        classProto.constructors = this.constructors;
        if ((this.bitField0 & 2) == 2) {
            this.functions = Collections.unmodifiableList(this.functions);
            this.bitField0 &= -3;
        }
        classProto.functions = this.functions;
        if ((this.bitField0 & 4) == 4) {
            this.properties = Collections.unmodifiableList(this.properties);
            this.bitField0 &= -5;
        }
        classProto.properties = this.properties;
        // Maps builder bit 8 to message bit 1 and builder bit 16 to message bit 2. For example,
        // bitField0 = 24 (8|16) gives the message bitField0 = 3.
        if ((i & 8) != 8) {
            i2 = 0;
        }
        classProto.supertype = this.supertype;
        if ((i & 16) == 16) {
            i2 |= 2;
        }
        classProto.typeTable = this.typeTable;
        classProto.bitField0 = i2;
        return classProto;
    }

    public final void mergeFrom(ClassProto classProto) {
        // Merging the default instance is a no-op.
        if (classProto != ClassProto.DEFAULT_INSTANCE) {
            List list2 = classProto.constructors;
            if (!list2.isEmpty()) {
                List list3 = this.constructors;
                // When this builder has no items, it adopts the other message's list as is and
                // clears its ownership bit, so a later append copies the list first.
                if (list3.isEmpty()) {
                    this.constructors = list2;
                    this.bitField0 &= -2;
                } else {
                    // Otherwise the list is copied into an owned ArrayList once, then appended to.
                    // For example, 2 existing constructors plus 3 incoming gives 5.
                    if ((this.bitField0 & 1) != 1) {
                        this.constructors = new ArrayList(this.constructors);
                        this.bitField0 |= 1;
                    }
                    this.constructors.addAll(list2);
                }
            }
            List list4 = classProto.functions;
            if (!list4.isEmpty()) {
                List list5 = this.functions;
                if (list5.isEmpty()) {
                    this.functions = list4;
                    this.bitField0 &= -3;
                } else {
                    if ((this.bitField0 & 2) != 2) {
                        this.functions = new ArrayList(this.functions);
                        this.bitField0 |= 2;
                    }
                    this.functions.addAll(list4);
                }
            }
            List list6 = classProto.properties;
            if (!list6.isEmpty()) {
                List list7 = this.properties;
                if (list7.isEmpty()) {
                    this.properties = list6;
                    this.bitField0 &= -5;
                } else {
                    if ((this.bitField0 & 4) != 4) {
                        this.properties = new ArrayList(this.properties);
                        this.bitField0 |= 4;
                    }
                    this.properties.addAll(list6);
                }
            }
            if ((classProto.bitField0 & 1) == 1) {
                TypeProto typeProto = classProto.supertype;
                // An unset or default supertype is simply replaced. A real one is merged field by
                // field with the incoming value.
                if ((this.bitField0 & 8) != 8 || this.supertype == TypeProto.DEFAULT_INSTANCE) {
                    this.supertype = typeProto;
                } else {
                    TypeProtoBuilder builder = TypeProto.newBuilder(this.supertype);
                    builder.mergeFrom(typeProto);
                    this.supertype = builder.buildPartial();
                }
                this.bitField0 |= 8;
            }
            if ((classProto.bitField0 & 2) == 2) {
                TypeTableProto typeTableProto = classProto.typeTable;
                // Same rule as supertype: replace when unset or default, otherwise merge both
                // tables through a TypeTableBuilder.
                if ((this.bitField0 & 16) != 16 || this.typeTable == TypeTableProto.DEFAULT_INSTANCE) {
                    this.typeTable = typeTableProto;
                } else {
                    TypeTableBuilder builder = new TypeTableBuilder(2);
                    builder.mergeFrom(this.typeTable);
                    builder.mergeFrom(typeTableProto);
                    this.typeTable = builder.buildPartial();
                }
                this.bitField0 |= 16;
            }
            mergeExtensionFields(classProto);
            // Unknown bytes from each merged message are appended in merge order.
            this.unknownFields = this.unknownFields.concat(classProto.unknownFields);
        }
    }
}
