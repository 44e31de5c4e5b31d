package protobuf;

import com.google.android.gms.internal.measurement.O1_2;

/** Stand-in for the bundled protobuf runtime's message. */
public interface Message {
    void writeTo(CodedOutput output);

    int getSerializedSize();

    boolean isInitialized();

    Message getDefaultInstanceForType();

    O1_2 newBuilderForType();

    O1_2 toBuilder();
}
