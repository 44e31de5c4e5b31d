/*
 * A ThemeHolder subclass whose only addition is the kind it was constructed with.
 */
package app.theme;

import app.holder.ThemeHolder;

/** The theme detail screen's module as the injector makes it (the kind is not read). */
public final class ThemeViewModelFactory extends ThemeHolder {
    public final int kind;

    public ThemeViewModelFactory(int kind) {
        this.kind = kind;
    }
}
