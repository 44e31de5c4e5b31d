/*
 * Wraps one emoji's text so the picker's list can hold it as an item.
 */
package emoji;

import listitems.PickerItem;

/** An emoji of the picker's list, by its text. */
public final class EmojiItem implements PickerItem {
    public final String text;

    public EmojiItem(String text) {
        this.text = text;
    }
}
