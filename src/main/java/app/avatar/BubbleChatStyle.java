/*
 * Holds one avatar color palette and two bubble colors, each a BubbleColorSupplier kept in a
 * LazyHolder. Equality, hashing and the printed form use only the palette, so two styles with
 * equal palettes compare equal.
 */
package app.avatar;

import app.lang.LazyHolder;

import com.google.gson.internal.p_2;

public final class BubbleChatStyle {
    public final AvatarColorPalette colors;

    public final LazyHolder primaryLazy;
    public final LazyHolder secondaryLazy;

    public BubbleChatStyle(AvatarColorPalette colors) {
        this.colors = colors;
        // Index 1 feeds primaryLazy and index 0 feeds secondaryLazy, and each supplier receives
        // this style.
        BubbleColorSupplier primarySupplier = new BubbleColorSupplier(this, 1);
        this.primaryLazy = new LazyHolder(primarySupplier);
        BubbleColorSupplier secondarySupplier = new BubbleColorSupplier(this, 0);
        this.secondaryLazy = new LazyHolder(secondarySupplier);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BubbleChatStyle)) return false;

        BubbleChatStyle theme = (BubbleChatStyle) o;
        if (!p_2.c(this.colors, theme.colors)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.colors.hashCode();
    }

    @Override
    public final String toString() {
        return "BubbleChat(colors=" + this.colors + ")";
    }
}
