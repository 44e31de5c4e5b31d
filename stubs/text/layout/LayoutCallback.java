// Stand-in for the material library's listener of window insets that also gets the view's
// padding as it was before any insets were applied.
package text.layout;

import android.view.View;

import insets.WindowInsetsCompat;
import padding.PaddingState;

public interface LayoutCallback {
    WindowInsetsCompat applyPadding(View view, WindowInsetsCompat insets, PaddingState initialPadding);
}
