/*
 * Searches each direct child's subtree in order with findViewById and returns the first match. A
 * root that is not a ViewGroup has no children, so the result is null.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * The view lookup that the view bindings use: finds the view with the given id among the root's
 * descendants (the root itself is not matched), or null.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int index = 0; index < count; index++) {
            View found = group.getChildAt(index).findViewById(id);
            if (found != null) {
                // This cast is unchecked, so a match of another class fails only where the caller
                // assigns it.
                return (T) found;
            }
        }
        return null;
    }
}
