// Stand-in for the image loader's shrunk internals: a factory that hands the building of data on to its owner (kind names the data).
package delegates;

public final class ModelFactoryDelegate {
    public final int kind;
    public final Object owner;

    public ModelFactoryDelegate(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
