// Stand-in for the bundled Kotlin metadata's enum of how often a contract's lambda is called; each value's number is its place.
package metadata;

public enum ContractKind implements wire.EnumValue {
    AT_MOST_ONCE, EXACTLY_ONCE, AT_LEAST_ONCE;

    @Override
    public int getNumber() {
        return ordinal();
    }
}
