/*
 * A static helper: each entry() call returns a new mutable HashMap that holds exactly the one
 * key-value pair given.
 */
package app.entries;

import java.util.HashMap;
import java.util.Map;

/** The map of one entry that a screen's view model factory is made with (model class to its provider). */
public final class EntryBuilder {
    private EntryBuilder() {
    }

    public static Map<Object, Object> entry(Object key, Object value) {
        Map<Object, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
