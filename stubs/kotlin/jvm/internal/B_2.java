package kotlin.jvm.internal;

/**
 * Stand-in for a shrunk class of the bundled runtime: a reference to one value that lambdas share
 * and change (Kotlin's Ref.ObjectRef), its value in b.
 */
public final class B_2<T> implements java.io.Serializable {
    public T b;

    @Override
    public String toString() {
        return String.valueOf(b);
    }
}
