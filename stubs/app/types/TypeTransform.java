package app.types;

import app.typesystem.SimpleTypeMarker;
import app.typesystem.TypeMarker;

/** Stand-in for the bundled type checker's policy that turns a type into the simple type it checks. */
public abstract class TypeTransform {
    public abstract SimpleTypeMarker resolveType(TypeCheckerContext context, TypeMarker type);
}
