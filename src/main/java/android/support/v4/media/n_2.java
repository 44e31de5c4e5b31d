/*
 * One holder class for several layouts: each static factory inflates its layout, looks up the
 * views it requires and fills fields b to i in a layout-specific order, leaving the rest null, and
 * kind records which factory made it. Both factories throw NullPointerException naming the first
 * missing view. f only writes a warning to the log.
 */
package android.support.v4.media;

import android.view.LayoutInflater;
import android.view.View;

import com.belmerel.emoji.sms.R;

import views.ViewFinder;

/**
 * The view binding that several layouts share under this shrunk name: the root (a, read through
 * a()) and the views b to i, typed by their callers; kind tells the layouts apart. b(inflater)
 * builds it for the screens that host controllers: c is the controllers' container, g the
 * toolbar, h its title and i its action.
 */
public final class n_2 {
    /**
     * a is the root view and is set by both factories; which of the others are set depends on the
     * layout.
     */
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final int kind;

    public n_2(View a, View b, View c, View d, View e, View f, View g, View h, View i, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.kind = kind;
    }

    public n_2(View a, View b, View c, View d, View e, View f, View g, View h, int kind) {
        // The nine-view form for layouts without i, which stays null.
        this(a, b, c, d, e, f, g, h, null, kind);
    }

    public View a() {
        return a;
    }

    /** Inflates the controller host's layout (container_activity). */
    public static n_2 b(LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches the root.
        View root = inflater.inflate(R.layout.container_activity, null, false);
        int id = R.id.container;
        View container = ViewFinder.findChildViewById(id, root);
        if (container != null) {
            id = R.id.toolbar;
            View toolbar = ViewFinder.findChildViewById(id, root);
            if (toolbar != null) {
                id = R.id.toolbar_title;
                View title = ViewFinder.findChildViewById(id, root);
                if (title != null) {
                    id = R.id.toolbar_action;
                    View action = ViewFinder.findChildViewById(id, root);
                    if (action != null) {
                        // Here c, g, h and i are filled while b, d, e and f stay null, and kind is
                        // 0.
                        return new n_2(root, null, container, null, null, null, toolbar, title, action, 0);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    /**
     * Inflates the font screen's layout (font_settings): b the text size's label, c the preview,
     * d the font row, e the text size row, f the font's name.
     */
    public static n_2 c(LayoutInflater inflater, android.view.ViewGroup container) {
        // Inflated against container but not attached to it, so it only takes that parent's layout
        // params.
        View root = inflater.inflate(R.layout.font_settings, container, false);
        // The order of ids sets which field gets which view: index 0 goes to b, through index 4 to
        // f.
        int[] ids = {R.id.text_size_summary, R.id.font_preview, R.id.font_row, R.id.text_size_row, R.id.font_name};
        View[] views = new View[ids.length];
        for (int index = 0; index < ids.length; index++) {
            views[index] = ViewFinder.findChildViewById(ids[index], root);
            if (views[index] == null) {
                // Fails on the first missing id in ids order, naming it.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[index]));
            }
        }
        // g, h and i stay null for this layout, and kind is 1.
        return new n_2(root, views[0], views[1], views[2], views[3], views[4], null, null, 1);
    }

    /** Notes that no ad manager of the format could be made here, so its placeholder is used. */
    public static void f(android.content.Context context, String format) {
        android.util.Log.w("Ads", "No ad manager for " + format + " ads in " + context.getPackageName() + "; using a placeholder.");
    }
}
