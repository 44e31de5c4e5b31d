/*
 * Binds a list row as a palette-only row. It hides the label of the shared item layout and wires
 * the palette view's swatch taps to the given listener.
 */
package themeholders;

import android.view.View;

import androidx.recyclerview.widget.l_2;

import app.avatar.ComposeTheme;
import app.compose.ColorListener;

import itembinding.ItemBinding;

/** A palette row of the composer's theme list: its colours, each handed to the listener when tapped. */
public final class PaletteHolder extends l_2 {
    public final ItemBinding binding;
    public final PaletteRow paletteView;

    public PaletteHolder(View view, ColorListener colorListener, ComposeTheme theme) {
        super(view);
        binding = ItemBinding.bind(view);
        binding.label.setVisibility(View.GONE);
        // The same view as binding.palette, kept in its own field for callers.
        paletteView = binding.palette;
        paletteView.listener = colorListener;
    }
}
