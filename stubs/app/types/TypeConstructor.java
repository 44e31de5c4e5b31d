package app.types;

/** Stand-in for the bundled type system's type constructor. */
public interface TypeConstructor {
}
