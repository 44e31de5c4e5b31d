// Stand-in for the support library's listener of the window insets that reach a view.
package viewcompat;

import android.view.View;

public interface OnApplyInsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
