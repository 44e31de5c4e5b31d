package Fa;

/** Stand-in for a shrunk class of the bundled type system: a cache of computed supertypes. */
public interface j_2 {
}
