// Stand-in: the bundled type system's type helpers.
package types;

public final class TypeUtils {
    private TypeUtils() {
    }

    /** The type made nullable when asked and possible; otherwise the type itself. */
    public static KotlinType makeNullableIfNeeded(KotlinType type, boolean nullable) {
        // Unlike the compiler's, non-simple types stay non-nullable here.
        if (nullable && type instanceof SimpleType) {
            return ((SimpleType) type).makeNullableAsSpecified(true);
        }
        return type;
    }
}
