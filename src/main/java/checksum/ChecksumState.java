/*
 * Holds a digester chosen by type, a 256-entry int table and counters that start at zero. The
 * constructor sets only the digester and the table, so finished starts false and every int field
 * starts at 0.
 */
package checksum;

import core.Digester;

import com.google.android.gms.internal.ads.dr;

public final class ChecksumState {
    public final Object digester;
    public boolean finished;
    public int crc;
    public final int[] table;
    public int bitBuffer;
    public int bitCount;
    public int mark;
    public int limit;
    public int length;

    public ChecksumState(int type) {
        // Type 1 uses the ads digester; any other value the core one.
        if (type == 1) {
            this.digester = new dr();
            // Both branches allocate the same 256-entry table; only the digester differs.
            this.table = new int[256];
        } else {
            this.digester = new Digester();
            this.table = new int[256];
        }
    }
}
