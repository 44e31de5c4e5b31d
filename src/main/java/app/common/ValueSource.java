package app.common;

/**
 * One of the names the shrunk code gives the bindings that Dagger generates (a factory is a provider); implemented by the bindings that need no input.
 */
public interface ValueSource<T> extends g9.d_2<T> {
}
