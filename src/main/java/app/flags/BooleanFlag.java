/*
 * Exposes one boolean value through FlagSupplier by way of the shared INSTANCE singleton.
 */
package app.flags;

import com.google.android.gms.internal.measurement.j4;
import com.google.android.gms.internal.measurement.l4_2;

import java.util.List;

/**
 * Supplies the value of a boolean measurement flag.
 */
public final class BooleanFlag implements FlagSupplier {
    public static final BooleanFlag INSTANCE = new BooleanFlag();

    @Override
    public final Object get() {
        List flags = FlagRegistry.flags;
        j4.e.b.a();
        // This runs after j4.e.b.a(). A non-Boolean result throws ClassCastException, while a null
        // result is returned as null.
        Boolean boolValue = (Boolean) l4_2.b.b();
        return boolValue;
    }
}
