/*
 * Holds one header's title, fixed at construction because the field is final.
 */
package header;

/** A header of the composer's theme list. */
public final class HeaderItem {
    public final String title;

    public HeaderItem(String title) {
        this.title = title;
    }
}
