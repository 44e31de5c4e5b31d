/*
 * A horizontal LinearLayout that setPalette fills with one square swatch per colour; a click on a
 * swatch sends that colour to the listener field that the owning holder sets.
 */
package themeholders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.compose.ColorListener;

/** A row of colour swatches; a tapped swatch's colour goes to the listener. */
public final class PaletteRow extends LinearLayout {
    public ColorListener listener;

    public PaletteRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** One swatch a colour of the list, in its order. */
    public void setPalette(Iterable<?> colors) {
        removeAllViews();
        // 32dp converted to pixels; at density 2.0, for example, each swatch is 64 by 64 px.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        for (Object value : colors) {
            int color = ((Number) value).intValue();
            View swatch = new View(getContext());
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> {
                // listener is read at click time, so it may be set after the swatches are built;
                // while it is null, taps do nothing.
                if (listener != null) {
                    listener.onColorSelected(color);
                }
            });
            addView(swatch, new LayoutParams(size, size));
        }
    }
}
