package app.rx;

import android.graphics.Bitmap;

import app.avatar.ThemeConfig;
import app.ui.recycler.SwipeIconDecoration;

import io.reactivex.functions.Function3;

import kotlin.Unit;

/**
 * Combines three latest values for the target given by kind. Kind 1: a swipe decoration's
 * actions to the right and to the left with the theme's colours; it draws the two icons
 * (the right swipe reveals the left edge's icon) in the theme's text colour, and sets the sides
 * that swipe.
 */
public final class TripleCombiner implements Function3 {
    public final int kind;
    public final Object target;

    public TripleCombiner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        SwipeIconDecoration decoration = (SwipeIconDecoration) target;
        int tint = ((Number) ((ThemeConfig) third).textColorLazy.getValue()).intValue();
        Bitmap left = SwipeIconDecoration.createIconBitmap(decoration, ((Number) first).intValue(), tint);
        Bitmap right = SwipeIconDecoration.createIconBitmap(decoration, ((Number) second).intValue(), tint);
        decoration.leftBitmap = left;
        decoration.rightBitmap = right;
        // A side swipes only when an action is set for it (ItemTouchHelper.RIGHT 8, LEFT 4)
        decoration.swipeDirs = (((Number) first).intValue() != 0 ? 8 : 0) | (((Number) second).intValue() != 0 ? 4 : 0);
        return Unit.INSTANCE;
    }
}
