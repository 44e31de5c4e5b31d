/*
 * Pairs a picker image's id with its load address; both fields are final and set once.
 */
package images;

import listitems.PickerItem;

/** An image of the picker's list: its id and the address it is loaded from. */
public final class ImageItem implements PickerItem {
    public final String id;
    public final String url;

    public ImageItem(String id, String url) {
        this.id = id;
        this.url = url;
    }
}
