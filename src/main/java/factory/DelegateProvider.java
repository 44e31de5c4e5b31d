package factory;

/**
 * One of the names the shrunk code gives Dagger's provider (see g9.d_2, which joins them): get() hands out an instance.
 */
public interface DelegateProvider<T> extends javax.inject.Provider<T>, inject.InstanceProvider<T> {
}
