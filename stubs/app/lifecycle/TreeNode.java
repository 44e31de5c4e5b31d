// Stand-in for the material library's listener of window insets that also gets the view's
// padding as it was before any insets were applied.
package app.lifecycle;

import android.view.View;

import spacing.RelativePadding;
import viewcompat.InsetsCompat;

public interface TreeNode {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets, RelativePadding initialPadding);
}
