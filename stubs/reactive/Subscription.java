// Stand-in for a subscription to an emitter.
package reactive;

public final class Subscription {
    public final Emitter emitter;

    public Subscription(Emitter emitter) {
        this.emitter = emitter;
    }
}
