package app.types;

import app.typesystem.TypeMarker;

/** Stand-in for the bundled type system's type. */
public abstract class KotlinType implements TypeMarker {
}
