package protobuf;

import com.google.android.gms.internal.measurement.O1_2;

/** Stand-in for the bundled protobuf runtime's builder of generated messages. */
public abstract class MessageBuilder extends O1_2 {
    public ByteString unknownFields = ByteString.EMPTY;

    public abstract MessageBuilder mergeFrom(GeneratedMessage message);
}
