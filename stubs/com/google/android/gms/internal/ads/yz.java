// Stand-in for the ads SDK's shrunk string splitter: the parts of a sequence between its whitespace.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class yz implements Iterator<String> {
    private final String[] parts;
    private int next;

    public yz(CharSequence sequence) {
        String text = sequence.toString().trim();
        parts = text.isEmpty() ? new String[0] : text.split("\\s+");
    }

    @Override
    public boolean hasNext() {
        return next < parts.length;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return parts[next++];
    }
}
