/*
 * Exposes the shared TypeRefinerDefaults instance as DEFAULT to every implementer.
 */
package app.typeref;

import org.jetbrains.annotations.NotNull;

public interface RefinerSource extends TypeRefinerProvider {
    @NotNull
    TypeRefinerDefaults DEFAULT = app.typeref.TypeRefinerDefaults.INSTANCE;
}
