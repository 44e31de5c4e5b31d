// Stand-in for the holder of the one shared instance the providers hand out.
package provision;

public final class InstanceHolder {
    public static final Object shared = new Object();

    private InstanceHolder() {
    }
}
