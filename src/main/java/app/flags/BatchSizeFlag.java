/*
 * Supplies an int flag by calling j3_2.e.a(), then casting the Long from l3_2.z.b() down to its
 * low 32 bits.
 */
package app.flags;

import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.l3_2;

public final class BatchSizeFlag implements FlagSupplier {
    public static final BatchSizeFlag INSTANCE = new BatchSizeFlag();

    @Override
    public final Object get() {
        j3_2.e.a();
        long value = ((Long) l3_2.z.b()).longValue();
        return (int) value;
    }
}
