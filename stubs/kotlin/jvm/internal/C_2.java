package kotlin.jvm.internal;

/**
 * Stand-in for a shrunk class of the Kotlin runtime: a holds the reflection factory that turns a
 * Java class into its Kotlin class; it hands on to the runtime's own factory.
 */
public final class C_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private C_2() {
    }
}
