package kotlin.jvm.internal;

import app.typeref.CPackage;

import markers.SimpleTypeMarker;
import markers.TypeMarker;

/** Stand-in for a shrunk class of helpers of the bundled type system and reflection runtime. */
public final class E_2 {
    private E_2() {
    }

    /** A type as a simple type: itself when simple, else (a flexible type) its lower bound. */
    public static SimpleTypeMarker w(CPackage context, TypeMarker type) {
        SimpleTypeMarker simple = context.asSimpleType(type);
        return simple != null ? simple : context.lowerBound(context.toFlexibleType(type));
    }
}
