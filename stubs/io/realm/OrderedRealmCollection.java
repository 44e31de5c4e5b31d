// Stand-in for the data store library (Realm can't run on the JVM): an ordered collection of model
// objects.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E>, RealmCollection<E> {
}
