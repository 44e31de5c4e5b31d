package app.entries;

import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the bundled collections library's base of map entries: equality, hash and text
 * as Map.Entry defines them, from getKey and getValue.
 */
public abstract class AbstractMapEntry implements Map.Entry {
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(getKey(), entry.getKey()) && Objects.equals(getValue(), entry.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
