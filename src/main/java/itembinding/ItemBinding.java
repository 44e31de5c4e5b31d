/*
 * Wraps an inflated item_title row and looks up its label and palette views once, so callers reach
 * them through final fields instead of repeated lookups.
 */
package itembinding;

import android.view.View;
import android.widget.TextView;

import com.belmerel.emoji.sms.R;

import themeholders.PaletteRow;

/** The view binding of item_title: the row's label and, under it, its palette row. */
public final class ItemBinding {
    public final View root;
    public final TextView label;
    public final PaletteRow palette;

    private ItemBinding(View root, TextView label, PaletteRow palette) {
        this.root = root;
        this.label = label;
        this.palette = palette;
    }

    public static ItemBinding bind(View root) {
        // The casts throw ClassCastException if an id names another view type, while a missing id
        // leaves that field null.
        return new ItemBinding(root, (TextView) root.findViewById(R.id.label), (PaletteRow) root.findViewById(R.id.palette));
    }
}
