/*
 * Exposes one long value through FlagSupplier by way of the shared INSTANCE singleton.
 */
package app.flags;

import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.l3_2;

import java.util.List;

/**
 * Supplies the value of a long measurement flag.
 */
public final class LongFlag implements FlagSupplier {
    public static final LongFlag INSTANCE = new LongFlag();

    @Override
    public final Object get() {
        List flags = FlagRegistry.flags;
        j3_2.e.a();
        // This follows j3_2.e.a(). The result is returned boxed, so a non-Long value throws
        // ClassCastException and a null value stays null.
        Long longValue = (Long) l3_2.w.b();
        return longValue;
    }
}
