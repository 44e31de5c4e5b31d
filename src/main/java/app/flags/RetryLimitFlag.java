/*
 * Supplies an int flag by calling j3_2.e.a(), then narrowing the long from l3_2.I.b() to its low
 * 32 bits.
 */
package app.flags;

import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.l3_2;

public final class RetryLimitFlag implements FlagSupplier {
    public static final RetryLimitFlag INSTANCE;

    @Override
    public final Object get() {
        j3_2.e.a();
        return (int) ((long) l3_2.I.b());
    }

    static {
        INSTANCE = new RetryLimitFlag();
    }
}
