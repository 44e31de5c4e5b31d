package ca;

/** Stand-in for a shrunk class of the bundled type system: the kind of simple type IsClassCheck looks for. */
public interface e_2 {
}
