// Stand-in: the bundled reflection's JVM signature of a type.
package jvm;

public abstract class JvmTypeSignature {
}
