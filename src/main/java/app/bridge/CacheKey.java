/*
 * Immutable key holding a modification time, an expiry, a position and an end, plus two triplets
 * of timeline, index and period id. Equality and hashing both cover the same ten fields. As a
 * result, two keys built from equal values match in hash-based maps and sets.
 */
package app.bridge;

import java.util.Arrays;

import media.Timeline;
import mediasource.PeriodId;

public final class CacheKey {

    public final long end;

    public final long lastModified;

    public final Timeline source;

    public final int index;

    public final PeriodId target;

    public final long expiry;

    public final Timeline fallback;

    public final int fallbackIndex;

    public final PeriodId fallbackTarget;

    public final long position;

    /**
     * Arguments run from lastModified to end, which differs from the order the fields are declared
     * in, so callers must follow this signature rather than the field list.
     */
    public CacheKey(long lastModified, Timeline source, int index, PeriodId target, long expiry, Timeline fallback, int fallbackIndex, PeriodId fallbackTarget, long position, long end) {
        this.lastModified = lastModified;
        this.source = source;
        this.index = index;
        this.target = target;
        this.expiry = expiry;
        this.fallback = fallback;
        this.fallbackIndex = fallbackIndex;
        this.fallbackTarget = fallbackTarget;
        this.position = position;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class test rejects null and every other type.
        if (obj == null || CacheKey.class != obj.getClass()) {
            return false;
        }
        CacheKey frm = (CacheKey) obj;
        // The six primitive fields are compared with == first, so a mismatch there skips the four
        // reference comparisons done through the helper.
        return this.lastModified == frm.lastModified
                && this.index == frm.index
                && this.expiry == frm.expiry
                && this.fallbackIndex == frm.fallbackIndex
                && this.position == frm.position
                && this.end == frm.end
                && com.google.android.gms.internal.play_billing.F_2.G(this.source, frm.source)
                && com.google.android.gms.internal.play_billing.F_2.G(this.target, frm.target)
                && com.google.android.gms.internal.play_billing.F_2.G(this.fallback, frm.fallback)
                && com.google.android.gms.internal.play_billing.F_2.G(this.fallbackTarget, frm.fallbackTarget);
    }

    @Override
    public final int hashCode() {
        // Boxes all ten fields into one array and hashes it. The same fields feed equals, so equal
        // keys always get equal hashes. The array order changes the hash value, not its
        // consistency.
        return Arrays.hashCode(new Object[]{
                this.lastModified, this.source, this.index, this.target, this.expiry, this.fallback, this.fallbackIndex, this.fallbackTarget, this.position, this.end
        });
    }
}
