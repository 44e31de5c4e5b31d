// Stand-in: the bundled collections library's builder of an immutable list.
package app.entries;

import java.util.ArrayList;
import java.util.List;

public final class EntryListBuilder<E> {
    private final List<E> items = new ArrayList<>();

    public EntryListBuilder<E> add(E item) {
        items.add(item);
        return this;
    }

    public EntryList<E> build() {
        return new EntryList<>(items);
    }
}
