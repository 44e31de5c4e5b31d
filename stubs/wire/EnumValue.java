// Stand-in for the bundled protobuf runtime's enum value: its number.
package wire;

public interface EnumValue {
    int getNumber();
}
