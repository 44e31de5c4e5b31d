/*
 * Copies a JSONObject's top-level entries into a map; fromJson is the only way to build one.
 */
package app.storage;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** The settings a JsonFileStore holds: each key of its JSON object with its value. */
public final class StoredSettings {
    public final Map<String, Object> values;

    private StoredSettings(Map<String, Object> values) {
        this.values = values;
    }

    public static StoredSettings fromJson(JSONObject json) throws JSONException {
        // LinkedHashMap keeps the key iterator's order, and values go in as get returns them, so
        // nested objects stay JSONObject or JSONArray.
        Map<String, Object> values = new LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            values.put(key, json.get(key));
        }
        return new StoredSettings(values);
    }
}
