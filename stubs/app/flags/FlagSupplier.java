// Stand-in for the measurement SDK's flag supplier: yields the current value of one flag.
package app.flags;

public interface FlagSupplier {
    Object get();
}
