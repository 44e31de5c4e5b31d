// Stand-in: the bundled collections library's factory of immutable lists.
package app.entries;

public final class EntryLists {
    private EntryLists() {
    }

    public static <E> EntryListBuilder<E> builder() {
        return new EntryListBuilder<>();
    }
}
