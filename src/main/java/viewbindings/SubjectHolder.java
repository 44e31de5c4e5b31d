package viewbindings;

import android.view.View;

/**
 * The shrinker's merged view binding of a row whose root is its one bound view; kind tells the
 * layouts apart (23: an emoji picker's text, 24: a picker's image).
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

    public View getRoot() {
        return root;
    }
}
