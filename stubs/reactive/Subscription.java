// Stand-in for a subscription to an emitter: it gets the emitted value.
package reactive;

public final class Subscription {
    public final Emitter emitter;
    public volatile Object value;

    public Subscription(Emitter emitter) {
        this.emitter = emitter;
    }
}
