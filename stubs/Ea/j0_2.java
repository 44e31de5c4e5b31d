package Ea;

/** Stand-in for a shrunk enum of the bundled type system: the variance of a projection. */
public enum j0_2 {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
