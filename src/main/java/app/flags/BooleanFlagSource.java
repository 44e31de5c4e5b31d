/*
 * Exposes one boolean value through FlagSupplier by way of the shared INSTANCE singleton.
 */
package app.flags;

import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.K3_2;

import java.util.List;

/**
 * Supplies the value of a boolean measurement flag.
 */
public final class BooleanFlagSource implements FlagSupplier {
    public static final BooleanFlagSource INSTANCE = new BooleanFlagSource();

    @Override
    public final Object get() {
        List flags = FlagRegistry.flags;
        I3_2.e.b.a();
        // This is reached only after I3_2.e.b.a(). The cast throws ClassCastException for a
        // non-Boolean result and returns a null result unchanged.
        Boolean boolValue = (Boolean) K3_2.a.b();
        return boolValue;
    }
}
