// Stand-in for the data store library (Realm can't run on the JVM): walks a collection of results.
package io.realm.internal;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class s_2 implements Iterator<Object> {
    private final List<?> items;
    private int next;

    protected s_2(List<?> items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return next < items.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return items.get(next++);
    }
}
