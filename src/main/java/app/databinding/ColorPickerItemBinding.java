/*
 * Holds the two views of one picker row, both final and set once in the constructor.
 */
package app.databinding;

import android.widget.ImageView;

import com.belmerel.emoji.sms.common.widget.HVTextView;

/** The views of a picker row (menu_list_item): its check mark and its title. */
public final class ColorPickerItemBinding {
    public final ImageView checkmark;
    /**
     * An HVTextView, the app's own text widget.
     */
    public final HVTextView title;

    public ColorPickerItemBinding(ImageView checkmark, HVTextView title) {
        this.checkmark = checkmark;
        this.title = title;
    }
}
