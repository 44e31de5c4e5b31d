// Stand-in for the support library's insets of the four edges under another name: a left, b top,
// c right, d bottom; ZERO is no inset at all.
package graphics;

import androidx.core.graphics.Insets;

public final class InsetSet {
    public static final InsetSet ZERO = new InsetSet(Insets.NONE);
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public InsetSet(Insets insets) {
        this.a = insets.left;
        this.b = insets.top;
        this.c = insets.right;
        this.d = insets.bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InsetSet)) {
            return false;
        }
        InsetSet o = (InsetSet) other;
        return a == o.a && b == o.b && c == o.c && d == o.d;
    }

    @Override
    public int hashCode() {
        return ((a * 31 + b) * 31 + c) * 31 + d;
    }
}
