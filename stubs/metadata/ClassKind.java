// Stand-in for the bundled Kotlin metadata's enum of a class's kind; each value's number is its place.
package metadata;

public enum ClassKind implements wire.EnumValue {
    CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT, COMPANION_OBJECT;

    @Override
    public int getNumber() {
        return ordinal();
    }
}
