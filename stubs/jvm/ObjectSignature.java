// Stand-in: the bundled reflection's JVM signature of a class type, by its internal name.
package jvm;

public final class ObjectSignature extends JvmTypeSignature {
    public final String internalName;

    public ObjectSignature(String internalName) {
        this.internalName = internalName;
    }
}
