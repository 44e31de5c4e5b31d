package app.typesystem;

/** Stand-in for the bundled type system's marker of a simple (not flexible) type. */
public interface SimpleTypeMarker extends TypeMarker {
}
