// Stand-in for the bundled Kotlin metadata's enum of a type parameter's variance; each value's number is its place.
package metadata;

public enum VarianceKind implements wire.EnumValue {
    IN, OUT, INV;

    @Override
    public int getNumber() {
        return ordinal();
    }
}
