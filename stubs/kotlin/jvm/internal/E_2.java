package kotlin.jvm.internal;

import app.typeref.CPackage;

import java.lang.reflect.Modifier;

import markers.SimpleTypeMarker;
import markers.TypeMarker;

import reflectjava.JavaFieldMember;

/** Stand-in for a shrunk class of helpers of the bundled type system and reflection runtime. */
public final class E_2 {
    private E_2() {
    }

    /** A type as a simple type: itself when simple, else (a flexible type) its lower bound. */
    public static SimpleTypeMarker w(CPackage context, TypeMarker type) {
        SimpleTypeMarker simple = context.asSimpleType(type);
        return simple != null ? simple : context.lowerBound(context.toFlexibleType(type));
    }

    /** Whether the Java field is final. */
    public static boolean r(JavaFieldMember field) {
        return Modifier.isFinal(field.getMember().getModifiers());
    }

    /** Whether the Java field is static. */
    public static boolean u(JavaFieldMember field) {
        return Modifier.isStatic(field.getMember().getModifiers());
    }

    /** The Java field's visibility: its public, protected and private modifier bits (none: package). */
    public static int p(JavaFieldMember field) {
        return field.getMember().getModifiers() & (Modifier.PUBLIC | Modifier.PROTECTED | Modifier.PRIVATE);
    }

    /** The Java constructor's visibility: its public, protected and private modifier bits (none: package). */
    public static int p(app.javamodel.JavaConstructorModel constructor) {
        return constructor.getMember().getModifiers() & (Modifier.PUBLIC | Modifier.PROTECTED | Modifier.PRIVATE);
    }
}
