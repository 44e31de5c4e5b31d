/*
 * Mutable holder for one nullable value, null until assigned.
 */
package app.typeref;

import org.jetbrains.annotations.Nullable;

public final class ValueBox {
    @Nullable
    public Object value;
}
