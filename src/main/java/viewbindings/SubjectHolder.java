/*
 * A plain holder of a row's kind, its root view and its content view, all fixed at construction
 * and read directly.
 */
package viewbindings;

import android.view.View;

/**
 * The view binding of a one-view row (kind 23: item_emoji, item_picker): the row's root, which
 * is also its content.
 */
public final class SubjectHolder {
    public final int kind;
    public final View root;
    public final View content;

    public SubjectHolder(int kind, View root, View content) {
        this.kind = kind;
        this.root = root;
        this.content = content;
    }
}
