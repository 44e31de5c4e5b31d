// Stand-in for the support library's window insets under shrunk names; hands on to
// WindowInsetsCompat: a holds them, a() b() c() are the bottom, left and right system window
// insets.
package insets;

public final class WindowInsetsCompat {
    public final InsetsCompat a;

    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat insets) {
        this.a = new InsetsCompat(insets);
    }

    public int a() {
        return a.insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return a.insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return a.insets.getSystemWindowInsetRight();
    }
}
