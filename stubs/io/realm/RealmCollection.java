// Stand-in for the data store library (Realm can't run on the JVM): a collection of model objects.
package io.realm;

import java.util.Collection;

public interface RealmCollection<E> extends Collection<E> {
    /** Whether the data is loaded; always true here, as queries run at once. */
    boolean e();

    /** The readable name of e(): whether the collection has loaded. */
    default boolean isLoaded() {
        return e();
    }

    boolean isValid();

    boolean isManaged();
}
