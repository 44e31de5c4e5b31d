package app.typeref;

/** Stand-in for the bundled type system's refiner of types for a module; NoOpTypeRefiner refines nothing. */
public abstract class TypeRefinerBase {
}
