// Stand-in for the bundled Kotlin metadata's enum of which version a requirement names; each value's number is its place.
package metadata;

public enum ProtoVersion implements wire.EnumValue {
    LANGUAGE_VERSION, COMPILER_VERSION, API_VERSION;

    @Override
    public int getNumber() {
        return ordinal();
    }
}
