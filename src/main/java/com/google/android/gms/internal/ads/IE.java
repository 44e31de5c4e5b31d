/*
 * Puts unrelated roles behind three untyped fields, e, f and j, whose meaning depends on which
 * constructor built the instance: a list dialog and its view binding, a chat row's picture
 * binding, a thread record builder and an application holder. The dialog path uses two instances.
 * The context constructor stores the adapter and title, n sets the title, and show inflates a
 * second instance through e(View) before it wires the list, the title and dismissal. Callers must
 * only use the methods that match how the instance was built, since each method casts the fields
 * to that role's types.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmerel.emoji.sms.R;

import app.intents.ColorPickerAdapter;

import io.reactivex.disposables.Disposable;

/**
 * A shrunk class that holds several of the app's roles under one name, its fields shared between
 * them. Members are added under a heading naming the area that uses them.
 */
public final class IE {
    public Object e;
    public Object f;
    public Object j;

    /**
     * The list dialog (a title over a list of choices): e is the context, f the list's adapter, j
     * the title. With a menu adapter (ColorPickerAdapter) the dialog closes when a row is picked.
     */
    public IE(Context context, Object adapter) {
        this.e = context;
        this.f = adapter;
        // An empty title hides the title view in show until n sets one.
        this.j = "";
    }

    /** The list dialog's view binding: e its root, f its list, j its title. */
    private IE(View root, RecyclerView list, TextView title) {
        this.e = root;
        this.f = list;
        this.j = title;
    }

    /** Binds the list dialog's layout (dialog_bubble_colors). */
    public static IE e(View root) {
        RecyclerView list = root.findViewById(R.id.bubble_colors_list);
        TextView title = root.findViewById(R.id.bubble_colors_title);
        // The list is checked before the title, so when both views are missing the message names
        // the list's id.
        if (list == null || title == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(list == null ? R.id.bubble_colors_list : R.id.bubble_colors_title));
        }
        return new IE(root, list, title);
    }

    /** Sets the list dialog's title. */
    public void n(int titleRes) {
        // e must still hold the Context here; calling n on a binding instance fails the cast.
        this.j = ((Context) this.e).getString(titleRes);
    }

    /** Shows the list dialog over the activity; the flag is not read by this dialog. */
    public void show(Activity activity, boolean flag) {
        // Every call inflates a fresh layout, so repeated calls build separate dialogs that share
        // the same adapter.
        IE binding = e(LayoutInflater.from(activity).inflate(R.layout.dialog_bubble_colors, null));
        RecyclerView list = (RecyclerView) binding.f;
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter((RecyclerView.Adapter) this.f);
        TextView title = (TextView) binding.j;
        title.setText((CharSequence) this.j);
        // Example: a title of "" gives GONE, and the list fills the whole dialog.
        title.setVisibility(((CharSequence) this.j).length() > 0 ? View.VISIBLE : View.GONE);
        Dialog dialog = new AlertDialog.Builder(activity).setView((View) binding.e).create();
        if (this.f instanceof ColorPickerAdapter) {
            // Any picked row dismisses this dialog, and dismissing disposes the subscription so
            // later picks no longer reach it.
            Disposable picks = ((ColorPickerAdapter) this.f).clickSubject.subscribe(item -> dialog.dismiss());
            dialog.setOnDismissListener(d -> picks.dispose());
        }
        dialog.show();
    }

    /** A chat row's picture binding (kind 27): e its root, f the bubble's picture, j the overlay. */
    public IE(View root, View bubbleImage, View overlay, int kind) {
        this.e = root;
        this.f = bubbleImage;
        this.j = overlay;
    }

    /** Shows the list dialog (the scheduled message's menu): show under its other name. */
    public void o(Activity activity, boolean flag) {
        show(activity, flag);
    }

    /** The crash reporter's builder of a thread (JsonAdapter 19): f its name, e its importance, j its frames. */
    public IE(int kind) {
        // Importance starts at 0, while name and frames stay null until they are set.
        this.e = 0;
    }

    /** The thread built from f, e and j; a thread needs its name and frames. */
    public java.util.Map<String, Object> h() {
        // Example: with only frames missing the message ends in " frames"; with both missing it
        // ends in " name frames".
        if (this.f == null || this.j == null) {
            throw new IllegalStateException("Missing required properties:" + (this.f == null ? " name" : "") + (this.j == null ? " frames" : ""));
        }
        // LinkedHashMap keeps the keys in the order name, importance, frames.
        java.util.Map<String, Object> thread = new java.util.LinkedHashMap<>();
        thread.put("name", this.f);
        thread.put("importance", this.e);
        thread.put("frames", this.j);
        return thread;
    }

    /** The ads SDK's injector's main provider (kind 5): e the application, f the information, j the cached factory. */
    public IE(Object application, Object information, Object cached, int kind) {
        this.e = application;
        this.f = information;
        this.j = cached;
    }
}
