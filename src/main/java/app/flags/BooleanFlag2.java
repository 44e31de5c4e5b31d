/*
 * Supplies a Boolean flag read from A4_2.b.b(), after first calling y4_2.e.b.a().
 */
package app.flags;

import com.google.android.gms.internal.measurement.A4_2;
import com.google.android.gms.internal.measurement.y4_2;

public final class BooleanFlag2 implements FlagSupplier {
    public final static BooleanFlag2 INSTANCE = new BooleanFlag2();

    @Override
    public final Object get() {
        y4_2.e.b.a();
        return (Boolean) A4_2.b.b();
    }
}
