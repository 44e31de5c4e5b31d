package app.presenter2;

/**
 * Holds the emoji page given at construction. The reference is final and never replaced.
 */
public final class ItemWrapper {
    public final EmojiListFragment fragment;

    public ItemWrapper(EmojiListFragment fragment) {
        this.fragment = fragment;
    }
}
