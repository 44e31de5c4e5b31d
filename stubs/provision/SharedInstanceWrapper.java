// Stand-in for a wrapper of the shared instance.
package provision;

public final class SharedInstanceWrapper {
    public final Object instance;

    public SharedInstanceWrapper(Object instance) {
        this.instance = instance;
    }
}
