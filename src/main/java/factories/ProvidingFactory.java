package factories;

/**
 * One of the names the shrunk code gives the bindings that Dagger generates (a factory is a provider).
 */
public interface ProvidingFactory<T> extends g9.d_2<T> {
}
