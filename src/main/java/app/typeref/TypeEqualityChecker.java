/*
 * Single-method contract deciding whether two type constructors count as equal.
 */
package app.typeref;

import app.types.TypeConstructor;

public interface TypeEqualityChecker {
    boolean areEqual(TypeConstructor a, TypeConstructor b);
}
