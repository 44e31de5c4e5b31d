package emoji;

import listitems.PickerItem;

/** An emoji in a picker's list: the text that shows it. */
public final class EmojiItem implements PickerItem {
    public final String text;

    public EmojiItem(String text) {
        this.text = text;
    }
}
