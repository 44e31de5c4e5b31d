// Stand-in for the support library's implementation behind window insets under shrunk names;
// hands on to WindowInsetsCompat: c() the insets once the system window insets are consumed,
// f() the insets of the given types.
package insets;

import graphics.InsetSet;

public final class InsetsCompat {
    public final androidx.core.view.WindowInsetsCompat insets;

    public InsetsCompat(androidx.core.view.WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public WindowInsetsCompat c() {
        return new WindowInsetsCompat(insets.consumeSystemWindowInsets());
    }

    public InsetSet f(int typeMask) {
        return new InsetSet(insets.getInsets(typeMask));
    }
}
