/*
 * Holds one theme-list row's title, set once at construction and only read afterwards.
 */
package listitems;

/** A titled row of the composer's theme list. */
public final class TitleItem {
    private final String title;

    public TitleItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
