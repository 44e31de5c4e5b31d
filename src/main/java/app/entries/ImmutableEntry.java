/*
 * Holds one fixed key-value pair as a map entry: both getters return the constructor's arguments,
 * and setValue throws UnsupportedOperationException instead of changing anything.
 */
package app.entries;

import java.io.Serializable;
import java.util.List;

public final class ImmutableEntry extends AbstractMapEntry implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, List value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
