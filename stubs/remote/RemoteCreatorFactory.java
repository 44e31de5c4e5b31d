// Stand-in for Play services' factory that turns a remote creator's binder into its interface.
package remote;

public interface RemoteCreatorFactory {
    Object binderToInterface(Object binder);
}
