// Stand-in for the support library's listener of the window insets that reach a view.
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsCompat applyRootInsets(View view, WindowInsetsCompat insets);
}
