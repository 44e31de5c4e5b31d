package app.collections;

import java.util.ArrayList;
import java.util.List;

/**
 * Kotlin's list functions under the name the app's files give them: a copy without the first
 * occurrence of an element (minus), or with an element put first.
 */
public final class ListOps {
    private ListOps() {
    }

    public static ArrayList minusElement(List list, Object element) {
        return new ArrayList(kotlin.collections.CollectionsKt.minus((Iterable) list, element));
    }

    public static ArrayList prependElement(Object element, List list) {
        ArrayList result = new ArrayList(list.size() + 1);
        result.add(element);
        result.addAll(list);
        return result;
    }
}
