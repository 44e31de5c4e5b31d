// Stand-in: the bundled collections library's immutable list, as the merged adapters build it.
package app.entries;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class EntryList<E> extends AbstractList<E> {
    private final List<E> items;

    EntryList(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
