// Stand-in for the support library's insets of the four edges (left, top, right, bottom) under
// another name; ZERO is no inset at all.
package graphics;

import androidx.core.graphics.Insets;

public final class InsetSet {
    public static final InsetSet ZERO = new InsetSet(Insets.NONE);
    public final Insets insets;

    public InsetSet(Insets insets) {
        this.insets = insets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetSet && insets.equals(((InsetSet) other).insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
