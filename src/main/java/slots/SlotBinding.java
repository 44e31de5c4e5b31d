/*
 * Binds a store row's root and four child views, with a kind that tells row types apart. bind
 * looks up the theme cell's four views in order, throws on the first one that is absent, and
 * otherwise wraps the root as kind 1.
 */
package slots;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmerel.emoji.sms.R;

import views.ViewFinder;

/**
 * The view binding of the store's rows with four views, first to fourth, typed by their holders
 * (a favourite emoji's row, a font's download row, a stored theme's cell); kind tells the rows
 * apart.
 */
public final class SlotBinding {
    public final ConstraintLayout root;
    /**
     * The four views are kept as Object, so holders cast each one to its type.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public SlotBinding(ConstraintLayout root, Object first, Object second, Object third, Object fourth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    /**
     * A stored theme's cell (item_theme, kind 1): first the cell's frame, second the applied
     * theme's mark, third the thumbnail, fourth the name.
     */
    public static SlotBinding bind(View view) {
        // id always holds the view being searched for, so the exception below names the first one
        // missing.
        int id = R.id.frame_theme;
        View frame = ViewFinder.findChildViewById(id, view);
        if (frame != null) {
            id = R.id.img_selected_theme;
            View selected = ViewFinder.findChildViewById(id, view);
            if (selected != null) {
                id = R.id.img_theme_thumb;
                View thumb = ViewFinder.findChildViewById(id, view);
                if (thumb != null) {
                    id = R.id.tv_theme_name;
                    View name = ViewFinder.findChildViewById(id, view);
                    if (name != null) {
                        // The root must be a ConstraintLayout, or this cast throws.
                        return new SlotBinding((ConstraintLayout) view, frame, selected, thumb, name, 1);
                    }
                }
            }
        }
        // Reached only after a lookup returned null; for example, if the frame is found but the
        // selected mark is absent, the message names img_selected_theme.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
