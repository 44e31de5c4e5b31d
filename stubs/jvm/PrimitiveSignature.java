// Stand-in: the bundled reflection's JVM signature of a primitive type.
package jvm;

public final class PrimitiveSignature extends JvmTypeSignature {
    public final primitives.JvmPrimitiveType jvmPrimitive;

    public PrimitiveSignature(primitives.JvmPrimitiveType jvmPrimitive) {
        this.jvmPrimitive = jvmPrimitive;
    }
}
