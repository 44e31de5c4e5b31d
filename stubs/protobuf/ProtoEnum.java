package protobuf;

/** Stand-in for the bundled protobuf runtime's enum, known on the wire by its number. */
public interface ProtoEnum {
    int getNumber();
}
