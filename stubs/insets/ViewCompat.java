// Stand-in for the support library's view helper under a shrunk name: a holds the animators of
// views, by view.
package insets;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap a = new WeakHashMap();

    private ViewCompat() {
    }
}
