/*
 * Wraps one i0_2 value, fixed when the item is made.
 */
package palette;

import io.realm.i0_2;

/** A palette of the composer's theme list: its colours as the store holds them. */
public final class PaletteItem {
    public final i0_2 values;

    public PaletteItem(i0_2 values) {
        this.values = values;
    }
}
