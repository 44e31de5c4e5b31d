/*
 * Immutable pair of a Realm object and its changeset, compared by value. The object must be
 * non-null, because equals and hashCode call it directly. The changeset may be null, and then it
 * equals only another null.
 */
package app.telrodor;

import io.realm.X_2;

import j.N_2;

public final class ObjectChange {
  public final N_2 changeset;
  public final X_2 object;

  public ObjectChange(X_2 object, N_2 changeset) {
    this.object = object;
    this.changeset = changeset;
  }

  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is used rather than instanceof, so no subclass instance ever compares
    // equal.
    if (o == null || ObjectChange.class != o.getClass()) {
      return false;
    }
    ObjectChange that = (ObjectChange) o;
    if (!this.object.equals(that.object)) {
      return false;
    }
    N_2 n_2 = this.changeset;
    N_2 n_22 = that.changeset;
    return n_2 != null ? n_2.equals(n_22) : n_22 == null;
  }

  public final int hashCode() {
    // Standard multiply-by-31 combination. A null changeset adds 0, so the hash is then 31 times
    // the object's hash.
    int i = this.object.hashCode() * 31;
    N_2 n_2 = this.changeset;
    return i + (n_2 != null ? n_2.hashCode() : 0);
  }

  public final String toString() {
    return "ObjectChange{object=" + this.object + ", changeset=" + this.changeset + "}";
  }
}
