// Stand-in for the support library's window insets under another name; hands on to
// WindowInsetsCompat (impl holds it).
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsCompat {
    public final InsetsImpl impl;

    public InsetsCompat(WindowInsetsCompat insets) {
        this.impl = new InsetsImpl(insets);
    }

    public int getInsetLeft() {
        return impl.insets.getSystemWindowInsetLeft();
    }

    public int getInsetTop() {
        return impl.insets.getSystemWindowInsetTop();
    }

    public int getInsetRight() {
        return impl.insets.getSystemWindowInsetRight();
    }

    public int getInsetBottom() {
        return impl.insets.getSystemWindowInsetBottom();
    }
}
