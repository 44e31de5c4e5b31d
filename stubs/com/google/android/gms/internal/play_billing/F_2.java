// Stand-in for the billing library's shrunk precondition helpers.
package com.google.android.gms.internal.play_billing;

public final class F_2 {
    private F_2() {
    }

    /** Returns the value, which must not be negative. */
    public static int m(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Whether the two are equal, or both null. */
    public static boolean G(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    // The bundled reflection's mapping of a Kotlin type to its JVM type: a built-in primitive
    // that is not nullable maps to the primitive, any other class to its internal name (the
    // built-ins to their Java classes).
    private static final java.util.Map<String, jvm.PrimitiveSignature> PRIMITIVES = new java.util.HashMap<>();
    private static final java.util.Map<String, String> JAVA_NAMES = new java.util.HashMap<>();

    static {
        String[] kotlinNames = {"Boolean", "Char", "Byte", "Short", "Int", "Float", "Long", "Double"};
        String[] javaNames = {"Boolean", "Character", "Byte", "Short", "Integer", "Float", "Long", "Double"};
        for (int index = 0; index < kotlinNames.length; index++) {
            PRIMITIVES.put("kotlin." + kotlinNames[index], new jvm.PrimitiveSignature(primitives.JvmPrimitiveType.values()[index]));
            JAVA_NAMES.put("kotlin." + kotlinNames[index], "java/lang/" + javaNames[index]);
        }
        JAVA_NAMES.put("kotlin.Any", "java/lang/Object");
        JAVA_NAMES.put("kotlin.String", "java/lang/String");
    }

    /**
     * Only the names in the two maps are remapped, and mode and annotations are never read. So
     * kotlin.collections.List becomes kotlin/collections/List here, while Kotlin's own mapping
     * gives java/util/List, and kotlin.Unit never becomes void.
     */
    public static Object V(types.KotlinType type, jvm.TypeMappingMode mode, mapping.AnnotationSet annotations) {
        descriptors.ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        String name = classifier == null ? "kotlin.Any" : classifier.getFqName().asString();
        boolean nullable = type instanceof types.SimpleType && ((types.SimpleType) type).isMarkedNullable();
        jvm.PrimitiveSignature primitive = nullable ? null : PRIMITIVES.get(name);
        if (primitive != null) {
            return primitive;
        }
        String javaName = JAVA_NAMES.get(name);
        return new jvm.ObjectSignature(javaName != null ? javaName : name.replace('.', '/'));
    }

    /**
     * The class with this id in the module, or when the module declares none, the class that stands
     * for it as not found.
     */
    public static app.descriptorimpl.ClassDescriptorImpl K(app.builtins.ModuleDescriptor module, Object classId, app.support.TypeRef notFound) {
        app.descriptorimpl.ClassDescriptorImpl found = module.findClass(classId);
        return found != null ? found : notFound.getClass(classId);
    }
}
