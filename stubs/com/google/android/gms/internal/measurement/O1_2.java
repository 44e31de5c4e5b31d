package com.google.android.gms.internal.measurement;

import protobuf.CodedInput;
import protobuf.ExtensionRegistry;
import protobuf.Message;

/**
 * Stand-in for a shrunk library class: the bundled protobuf runtime's base of message builders.
 */
public abstract class O1_2 implements Cloneable {
    public abstract O1_2 mergeFrom(CodedInput input, ExtensionRegistry registry) throws java.io.IOException;

    public abstract Message build();

    @Override
    public abstract Object clone();
}
