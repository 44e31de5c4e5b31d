// Stand-in for the image loader's shrunk internals: a factory of the container a pool keeps its items in.
package loader;

public interface LoaderBuilder {
    Object createContainer();
}
