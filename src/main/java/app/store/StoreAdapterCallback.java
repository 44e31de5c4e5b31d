/*
 * Holds a StoreFragment; onCreateView installs one as the font list adapter's listener.
 */
package app.store;

public final class StoreAdapterCallback {
    public final StoreFragment owner;

    public StoreAdapterCallback(StoreFragment owner) {
        this.owner = owner;
    }
}
