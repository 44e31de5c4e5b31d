// Stand-in: the bundled type system's variance of a type parameter or argument.
package types;

public enum Variance {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
