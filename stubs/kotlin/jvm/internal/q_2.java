package kotlin.jvm.internal;

/**
 * Stand-in for a shrunk class of the Kotlin runtime: the base of the compiler's lambdas, which
 * hands on to the runtime's own Lambda (arity is the number of parameters).
 */
public abstract class q_2<R> extends Lambda<R> {
    public q_2(int arity) {
        super(arity);
    }
}
