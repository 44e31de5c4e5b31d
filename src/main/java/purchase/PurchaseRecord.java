/*
 * Holds a purchase's state number, set once at construction and read through getState.
 */
package purchase;

/**
 * A purchase as the ad library's billing client keeps it. State 1 is a completed purchase.
 */
public final class PurchaseRecord {
    private final int state;

    public PurchaseRecord(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
