// Stand-in for the bundled protobuf runtime's map from an enum's numbers to its values.
package wire;

public interface EnumProvider {
    EnumValue getEnumValue(int number);
}
