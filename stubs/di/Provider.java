// Stand-in for the ads SDK's injector's provider under another name: get() hands out an instance.
package di;

public interface Provider<T> extends javax.inject.Provider<T> {
}
