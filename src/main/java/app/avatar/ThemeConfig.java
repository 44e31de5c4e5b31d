package app.avatar;

import app.lang.LazyHolder;

import com.google.gson.internal.p_2;

/**
 * Pairs an int theme color with the palette. TextStyleApplier uses color directly as a text color
 * and as the cursor tint.
 */
public final class ThemeConfig implements core.Colors.Theme {
    public final AvatarColorPalette colors;
    public final int color;

    public final LazyHolder textColorLazy;
    public final LazyHolder accentColorLazy;
    public final LazyHolder backgroundLazy;
    public final LazyHolder linkColorLazy;

    public ThemeConfig(int color, AvatarColorPalette colors) {
        p_2.i(colors, "colors");
        this.color = color;
        this.colors = colors;
        // Supplier indices 0 to 3 map to text, accent, background and link. getAccentColor depends
        // on index 1 staying on accentColorLazy.
        ThemeColorSupplier textColorSupplier = new ThemeColorSupplier(this, 0);
        this.textColorLazy = new LazyHolder(textColorSupplier);
        ThemeColorSupplier accentColorSupplier = new ThemeColorSupplier(this, 1);
        this.accentColorLazy = new LazyHolder(accentColorSupplier);
        ThemeColorSupplier backgroundSupplier = new ThemeColorSupplier(this, 2);
        this.backgroundLazy = new LazyHolder(backgroundSupplier);
        ThemeColorSupplier linkColorSupplier = new ThemeColorSupplier(this, 3);
        this.linkColorLazy = new LazyHolder(linkColorSupplier);
    }

    // settings3
    /** The theme's colour, as core.Colors.Theme reads it. */
    @Override
    public final int getColor() {
        return color;
    }

    @Override
    public final kotlin.Lazy<Object> getLazyColor() {
        return kotlin.LazyKt.lazyOf(color);
    }

    public final int getAccentColor() {
        return ((Number) accentColorLazy.getValue()).intValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeConfig)) {
            return false;
        }
        ThemeConfig config = (ThemeConfig) other;
        int otherTheme = config.color;
        // Only color and colors take part in equality; the lazy values are not compared.
        if (this.color != otherTheme) {
            return false;
        }
        return p_2.c(this.colors, config.colors);
    }

    @Override
    public final int hashCode() {
        // Example: color 2 with a colors hash of 5 gives 2 * 31 + 5 = 67.
        return this.color * 31 + this.colors.hashCode();
    }

    @Override
    public final String toString() {
        return "Theme(theme=" + this.color + ", colors=" + this.colors + ")";
    }
}
