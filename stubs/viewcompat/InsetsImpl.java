// Stand-in for the support library's implementation behind window insets: the system window
// insets and the insets left once they are consumed; hands on to WindowInsetsCompat.
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

import graphics.InsetSet;

public final class InsetsImpl {
    public final WindowInsetsCompat insets;

    public InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public InsetSet getInsets() {
        return new InsetSet(insets.getSystemWindowInsets());
    }

    public InsetsCompat consumeInsets() {
        return new InsetsCompat(insets.consumeSystemWindowInsets());
    }
}
