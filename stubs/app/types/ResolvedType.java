package app.types;

import app.typesystem.SimpleTypeMarker;

/** Stand-in for the bundled type system's simple type. */
public abstract class ResolvedType extends KotlinType implements SimpleTypeMarker {
}
