// Kotlin's shrunk view of a list as its values with their indexes.
package collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IndexingIterable implements Iterable<IndexedValue> {
    private final List<?> list;

    public IndexingIterable(List<?> list) {
        this.list = list;
    }

    @Override
    public Iterator<IndexedValue> iterator() {
        // Pairs every value when iteration starts, while Kotlin's IndexingIterable pairs each one
        // lazily.
        List<IndexedValue> values = new ArrayList<>();
        for (int index = 0; index < list.size(); index++) {
            values.add(new IndexedValue(index, list.get(index)));
        }
        return values.iterator();
    }
}
