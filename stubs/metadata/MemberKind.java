// Stand-in for the bundled Kotlin metadata's enum of a member's kind; each value's number is its place.
package metadata;

public enum MemberKind implements wire.EnumValue {
    DECLARATION, FAKE_OVERRIDE, DELEGATION, SYNTHESIZED;

    @Override
    public int getNumber() {
        return ordinal();
    }
}
