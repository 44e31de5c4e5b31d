package app.presenter2;

/**
 * Holds the ClickListener given at construction. The reference is final and never replaced.
 */
public final class ItemWrapper {
    public final ClickListener target;

    public ItemWrapper(ClickListener target) {
        this.target = target;
    }
}
