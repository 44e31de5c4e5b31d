/*
 * Counts references per object by identity rather than equals, so two equal but distinct objects
 * keep separate counts. An object with no references has no entry. Retain starts an entry at 1,
 * and release removes it at the last reference.
 */
package app.telrodor;

import java.util.IdentityHashMap;

public final class ReferenceCounter {
    public final IdentityHashMap<Object, Integer> referenceCounts = new IdentityHashMap<>();

    public final void retain(Object obj) {
        Integer num = this.referenceCounts.get(obj);
        // Example: three retains store 1, 2, 3; three releases then go 2, 1, and finally remove
        // the entry.
        this.referenceCounts.put(obj, num == null ? 1 : Integer.valueOf(num.intValue() + 1));
    }

    public final void release(Object obj) {
        Integer num = this.referenceCounts.get(obj);
        if (num == null) {
            // Releasing an object more times than it was retained throws here.
            throw new IllegalStateException("Object does not have any references: " + obj);
        }
        if (num.intValue() > 1) {
            this.referenceCounts.put(obj, Integer.valueOf(num.intValue() - 1));
        } else if (num.intValue() == 1) {
            this.referenceCounts.remove(obj);
        } else {
            // Not reachable through retain, which only ever stores counts of 1 or more.
            throw new IllegalStateException("Invalid reference count: " + num);
        }
    }
}
