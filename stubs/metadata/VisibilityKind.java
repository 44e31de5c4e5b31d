// Stand-in for the bundled Kotlin metadata's enum of where a type parameter is visible; each value's number is its place.
package metadata;

public enum VisibilityKind implements wire.EnumValue {
    CLASS, PACKAGE, LOCAL;

    @Override
    public int getNumber() {
        return ordinal();
    }
}
