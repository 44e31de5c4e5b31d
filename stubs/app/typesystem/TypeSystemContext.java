package app.typesystem;

import app.types.ResolvedType;

/**
 * Stand-in for the bundled type system's operations on types, as RefiningTypeResolver uses them:
 * unwrapping a type to its underlying form, and turning a type into a simple one.
 */
public interface TypeSystemContext {
    TypeMarker unwrap(TypeMarker type);

    ResolvedType toSimpleType(TypeMarker type);
}
