/*
 * Single shared instance of TypeRefinerBase, adding no behaviour of its own.
 */
package app.typeref;

import org.jetbrains.annotations.NotNull;

public final class NoOpTypeRefiner extends TypeRefinerBase {
    @NotNull
    public static final NoOpTypeRefiner INSTANCE = new NoOpTypeRefiner();
}
