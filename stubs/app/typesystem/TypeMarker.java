package app.typesystem;

/** Stand-in for the bundled type system's marker of any type. */
public interface TypeMarker {
}
