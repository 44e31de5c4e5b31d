/*
 * Holds a root and one view, and exposes that same view under four field names, so a caller
 * reading any of them gets the identical object.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

/**
 * The shrinker's merged view binding of a layout with one bound view under its root; kind tells
 * the layouts apart (27, 28: a chat row's bubble; 29: a scheduled message's picture). The bound
 * view goes by the names its callers read: view, child, image, txtStyleChat.
 */
public final class BindingDialog {
    public final int kind;
    public final ViewGroup root;
    public final View view;
    public final View child;
    public final View image;
    public final View txtStyleChat;

    /**
     * kind is only stored; nothing in this class branches on it.
     */
    public BindingDialog(int kind, ViewGroup root, View view) {
        this.kind = kind;
        this.root = root;
        this.view = view;
        this.child = view;
        this.image = view;
        this.txtStyleChat = view;
    }

    public ViewGroup getRoot() {
        return root;
    }
}
