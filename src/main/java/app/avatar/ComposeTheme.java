/*
 * Derives a recipient's theme values from an avatar color palette and implements theme.Theme for
 * the themed screens. The constructor pairs each LazyHolder with a ProfileValueGetter bound to
 * this theme and an index, and the typed getters unbox what the holders return. The theme.Theme
 * methods follow a separate path. Colors, accents and the contrasting text colors come straight
 * from the palette's avatar color for the recipient. Both bar colors come from one lazy value
 * chosen by darkness, and the background type comes from the preferences.
 */
package app.avatar;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import app.lang.LazyHolder;
import app.prefs.Preferences;
import model.Recipient;

import com.google.gson.internal.p_2;

/**
 * Exposes palette-derived values for one recipient. Each value comes from a ProfileValueGetter
 * with a fixed index. The values with a getter are read through it (Kotlin reads them as
 * properties), the others through their holders.
 */
public final class ComposeTheme implements theme.Theme {
    public final AvatarColorPalette colors;
    /**
     * May be null: hashCode then counts it as 0 and backgroundType uses id 0.
     */
    public final Recipient recipient;
    /**
     * Always the same reference as recipient, set once here and not part of equality.
     */
    public final Recipient fallbackRecipient;

    private final LazyHolder primaryColor;

    private final LazyHolder secondaryColor;

    private final LazyHolder backgroundColor;

    private final LazyHolder surfaceColor;

    private final LazyHolder errorColor;

    private final LazyHolder tertiaryColor;

    public final LazyHolder onSurfaceColor;

    private final LazyHolder outlineColor;

    public final LazyHolder dividerColor;

    public final LazyHolder shadowColor;

    public final LazyHolder highlightColor;

    public final LazyHolder linkColor;

    public final LazyHolder rippleColor;

    private final LazyHolder onPrimaryColor;

    public final LazyHolder onSecondaryColor;

    private final LazyHolder fontName;

    private final LazyHolder darkTheme;

    public final LazyHolder scrimColor;

    public final LazyHolder hintColor;

    /** The wallpaper's path (ThemeBackgroundBinder loads it for the BITMAP background type). */
    public final LazyHolder backgroundImage;

    /**
     * The indices 1 to 20 are each used exactly once, one per holder, and 0 is not used. The index
     * decides which value a holder yields, whatever the field is called.
     */
    public ComposeTheme(AvatarColorPalette colors, Recipient recipient) {
        p_2.i(colors, "colors");
        this.colors = colors;
        this.recipient = recipient;
        ProfileValueGetter tertiaryColor1 = new ProfileValueGetter(this, 14);
        this.tertiaryColor = new LazyHolder(tertiaryColor1);
        ProfileValueGetter onSurfaceColor1 = new ProfileValueGetter(this, 5);
        this.onSurfaceColor = new LazyHolder(onSurfaceColor1);

        this.fallbackRecipient = recipient;

        ProfileValueGetter dividerColor1 = new ProfileValueGetter(this, 4);
        this.dividerColor = new LazyHolder(dividerColor1);
        ProfileValueGetter linkColor1 = new ProfileValueGetter(this, 13);
        this.linkColor = new LazyHolder(linkColor1);
        ProfileValueGetter onSecondaryColor1 = new ProfileValueGetter(this, 12);
        this.onSecondaryColor = new LazyHolder(onSecondaryColor1);
        ProfileValueGetter darkTheme1 = new ProfileValueGetter(this, 18);
        this.darkTheme = new LazyHolder(darkTheme1);
        ProfileValueGetter backgroundColor1 = new ProfileValueGetter(this, 8);
        this.backgroundColor = new LazyHolder(backgroundColor1);
        ProfileValueGetter primaryColor1 = new ProfileValueGetter(this, 6);
        this.primaryColor = new LazyHolder(primaryColor1);
        ProfileValueGetter hintColor1 = new ProfileValueGetter(this, 15);
        this.hintColor = new LazyHolder(hintColor1);
        ProfileValueGetter secondaryColor1 = new ProfileValueGetter(this, 7);
        this.secondaryColor = new LazyHolder(secondaryColor1);
        ProfileValueGetter onPrimaryColor1 = new ProfileValueGetter(this, 16);
        this.onPrimaryColor = new LazyHolder(onPrimaryColor1);
        ProfileValueGetter surfaceColor1 = new ProfileValueGetter(this, 9);
        this.surfaceColor = new LazyHolder(surfaceColor1);
        ProfileValueGetter errorColor1 = new ProfileValueGetter(this, 11);
        this.errorColor = new LazyHolder(errorColor1);
        ProfileValueGetter outlineColor1 = new ProfileValueGetter(this, 10);
        this.outlineColor = new LazyHolder(outlineColor1);
        ProfileValueGetter highlightColor1 = new ProfileValueGetter(this, 3);
        this.highlightColor = new LazyHolder(highlightColor1);
        ProfileValueGetter shadowColor1 = new ProfileValueGetter(this, 2);
        this.shadowColor = new LazyHolder(shadowColor1);
        ProfileValueGetter fontName1 = new ProfileValueGetter(this, 19);
        this.fontName = new LazyHolder(fontName1);
        ProfileValueGetter rippleColor1 = new ProfileValueGetter(this, 1);
        this.rippleColor = new LazyHolder(rippleColor1);
        ProfileValueGetter scrimColor1 = new ProfileValueGetter(this, 20);
        this.scrimColor = new LazyHolder(scrimColor1);
        this.backgroundImage = new LazyHolder(new ProfileValueGetter(this, 17));
    }

    /**
     * Holders keep untyped values, so each int getter casts to Number and unboxes. A holder
     * yielding another type fails here with ClassCastException.
     */
    public final int getPrimaryColor() {
        return ((Number) this.primaryColor.getValue()).intValue();
    }

    public final int getSecondaryColor() {
        return ((Number) this.secondaryColor.getValue()).intValue();
    }

    public final int getBackgroundColor() {
        return ((Number) this.backgroundColor.getValue()).intValue();
    }

    public final int getSurfaceColor() {
        return ((Number) this.surfaceColor.getValue()).intValue();
    }

    public final int getOutlineColor() {
        return ((Number) this.outlineColor.getValue()).intValue();
    }

    /**
     * Compares colors and recipient only. The holders and fallbackRecipient are left out, so two
     * themes built from equal inputs are equal even if only one has had its holders read.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposeTheme)) {
            return false;
        }
        ComposeTheme composeTheme = (ComposeTheme) other;
        if (!p_2.c(this.colors, composeTheme.colors)) {
            return false;
        }
        return p_2.c(this.recipient, composeTheme.recipient);
    }

    @Override
    public final int hashCode() {
        // Example: a palette hash of 7 and a null recipient give 7 * 31 + 0 = 217.
        int hash = this.colors.hashCode();
        Recipient recipientEntity = this.recipient;
        return (hash * 31) + (recipientEntity == null ? 0 : recipientEntity.hashCode());
    }

    @Override
    public final String toString() {
        return "ThemeCompose(colors=" + this.colors + ", recipient=" + this.recipient + ")";
    }

    public final int getErrorColor() {
        return ((Number) this.errorColor.getValue()).intValue();
    }

    public final int getTertiaryColor() {
        return ((Number) this.tertiaryColor.getValue()).intValue();
    }

    public final int getOnPrimaryColor() {
        return ((Number) this.onPrimaryColor.getValue()).intValue();
    }

    public final String getFontName() {
        return (String) this.fontName.getValue();
    }

    /**
     * Unboxes the holder's Boolean; isDark, and through it both bar colors, depend on this value.
     */
    public final boolean isDarkTheme() {
        return (Boolean) this.darkTheme.getValue();
    }

    // The theme.Theme that the themed screens apply (UiStateHandler)
    private final kotlin.Lazy<Integer> statusBarColor = kotlin.LazyKt.lazy(() -> isDark() ? Color.BLACK : Color.WHITE);

    @Override
    public boolean isDark() {
        return isDarkTheme();
    }

    /**
     * Reads the palette's avatar color for the recipient on each call rather than the primaryColor
     * holder, so it is not tied to getPrimaryColor.
     */
    @Override
    public int primaryColor() {
        return colors.getAvatarColor(recipient).color;
    }

    @Override
    public int accentColor() {
        // Same source as primaryColor, but takes the accent of that avatar color.
        return colors.getAvatarColor(recipient).getAccentColor();
    }

    @Override
    public int textOnPrimary() {
        return textOn(primaryColor());
    }

    @Override
    public int textOnAccent() {
        return textOn(accentColor());
    }

    @Override
    public kotlin.Lazy<Integer> getStatusBarColor() {
        // The lazy value chooses black or white from isDark on first read and keeps it, so a later
        // change in darkness does not reach this theme instance.
        return statusBarColor;
    }

    @Override
    public int navigationBarColor() {
        // Shares the status bar lazy, so both bars always get the same color.
        return statusBarColor.getValue();
    }

    @Override
    public String backgroundType() {
        // A null recipient falls back to id 0 and reads the background type stored under that id.
        // The preference is read again on each call.
        return Preferences.backgroundType(colors.prefs, recipient == null ? 0L : recipient.realmGet$id()).get();
    }

    /**
     * Luminance runs from 0 to 1. White, at 1.0, is above 0.5 and gets black text; a mid gray near
     * 0.22 gets white text, and exactly 0.5 also gives white.
     */
    private static int textOn(int color) {
        return ColorUtils.calculateLuminance(color) > 0.5 ? Color.BLACK : Color.WHITE;
    }
}
