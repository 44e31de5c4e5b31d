/*
 * Supplies the Long from l3_2.F.b() after calling j3_2.e.a(); INSTANCE is created once at class
 * load.
 */
package app.flags;

import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.l3_2;

public final class LongFlag2 implements FlagSupplier {
    public static final LongFlag2 INSTANCE;

    @Override
    public final Object get() {
        j3_2.e.a();
        return (Long) l3_2.F.b();
    }

    static {
        INSTANCE = new LongFlag2();
    }
}
