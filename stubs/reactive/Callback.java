// Stand-in for the callback that a source registers with an emitter: the source and the
// subscription that the source returned.
package reactive;

public final class Callback {
    public final int kind;
    public final Object source;
    public final Subscription subscription;

    public Callback(int kind, Object source, Subscription subscription) {
        this.kind = kind;
        this.source = source;
        this.subscription = subscription;
    }
}
