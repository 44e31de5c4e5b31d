// Stand-in: the bundled reflection's JVM mode of mapping a Kotlin type to its JVM type.
package jvm;

public final class TypeMappingMode {
    public static final TypeMappingMode DEFAULT = new TypeMappingMode();

    private TypeMappingMode() {
    }
}
