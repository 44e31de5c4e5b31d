/*
 * An immutable pair of an int kind and an arbitrary target, set once in the constructor and read
 * through public final fields.
 */
package app.adapters;

/** The converter that the byte-array loader of kind 9 hands its data to: its kind and its target. */
public final class ForwardingAdapter {
    public final int kind;
    public final Object target;

    public ForwardingAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
