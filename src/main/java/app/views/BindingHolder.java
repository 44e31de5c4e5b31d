/*
 * Holds seven references, each set once by the constructor, and does nothing with them.
 * colorsBinding is typed Object, so readers must cast it to the binding they expect. kind is only
 * stored, for callers to compare.
 */
package app.views;

import android.view.View;

/**
 * The view binding of the bubble screen's layout (activity_bubble): its root, the preview
 * (chatView), the colour rows' binding, the pager with its tabs and the style list. kind tells the
 * layouts that share this shrunk name apart.
 */
public final class BindingHolder {
    public final View root;
    public final View chatView;
    public final Object colorsBinding;
    public final View pager;
    public final View recycler;
    public final View tabs;
    public final int kind;

    public BindingHolder(View root, View chatView, Object colorsBinding, View pager, View recycler, View tabs, int kind) {
        this.root = root;
        this.chatView = chatView;
        this.colorsBinding = colorsBinding;
        this.pager = pager;
        this.recycler = recycler;
        this.tabs = tabs;
        this.kind = kind;
    }
}
