// Stand-in for a compact map of few entries; hands on to the support library's ArrayMap.
package collection;

import androidx.collection.ArrayMap;

public class SmallArrayMap<K, V> extends ArrayMap<K, V> {
    public SmallArrayMap(int capacity) {
        super(capacity);
    }
}
