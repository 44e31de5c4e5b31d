/*
 * Holds a shared instance and the default RefiningTypeChecker, which is built once around
 * NoOpTypeRefiner.INSTANCE.
 */
package app.typeref;

import org.jetbrains.annotations.NotNull;

public final class TypeRefinerDefaults {
    @NotNull
    public static final app.typeref.TypeRefinerDefaults INSTANCE = new app.typeref.TypeRefinerDefaults();
    @NotNull
    public static final RefiningTypeChecker defaultRefiner = new RefiningTypeChecker(NoOpTypeRefiner.INSTANCE);
}
