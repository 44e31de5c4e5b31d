/*
 * Binds the contacts screen's layout. inflate builds the views, checks that the search field and
 * the list exist, and returns an instance that holds them. getRoot and getSearch hand them out.
 * The search field lives in the shared field g, so getSearch casts it back.
 */
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belmerel.emoji.sms.R;

/**
 * A shrunk class that holds several of the app's roles under one name, its fields shared between
 * them. Members are added under a heading naming the area that uses them.
 */
public final class Id {
    public Object a;
    public Object b;
    public Object g;

    /** The contacts screen's views (contacts_activity): g the search field, and the list. */
    public View root;
    public RecyclerView contacts;

    private Id(View root, EditText search, RecyclerView contacts) {
        this.root = root;
        this.g = search;
        this.contacts = contacts;
    }

    public static Id inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout params are resolved only when the caller
        // attaches it.
        View root = inflater.inflate(R.layout.contacts_activity, null, false);
        EditText search = root.findViewById(R.id.search);
        RecyclerView contacts = root.findViewById(R.id.contacts);
        if (search == null || contacts == null) {
            // The message names the search id when the search field is missing, and the list id
            // otherwise.
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(search == null ? R.id.search : R.id.contacts));
        }
        return new Id(root, search, contacts);
    }

    public View getRoot() {
        return root;
    }

    /** The search field (g). */
    public EditText getSearch() {
        return (EditText) g;
    }
}
