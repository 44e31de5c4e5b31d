package app.emoji;

import io.realm.i0_2;

/**
 * Holds a Realm collection as a plain iterable.
 */
public final class RealmIterableHolder {

    /**
     * The collection is kept as given, typed only as an iterable of unknown element type.
     */
    public final Iterable<?> items;

    public RealmIterableHolder(i0_2 items) {
        this.items = items;
    }

}
