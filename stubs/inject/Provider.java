// Stand-in: the component library's provider of a dependency that may arrive later.
package inject;

public interface Provider<T> {
    T get();
}
