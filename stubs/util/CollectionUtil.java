package util;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for the bundled image library's collection helper. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** A copy of the collection's non-null elements, safe to walk while the collection changes. */
    public static ArrayList getSnapshot(Collection collection) {
        ArrayList snapshot = new ArrayList(collection.size());
        for (Object element : collection) {
            if (element != null) {
                snapshot.add(element);
            }
        }
        return snapshot;
    }
}
