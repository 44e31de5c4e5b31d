// Stand-in for a source that an emitter observes: observe() hands back the subscription.
package reactive;

public interface ObservableSource {
    Object observe(Emitter emitter);
}
