package listitems;

/** A row of the picker's list: an emoji text (emoji.EmojiItem) or an image (images.ImageItem). */
public interface PickerItem {
}
