/*
 * Gathers static helpers for views, resources, the soft keyboard and broadcasts, followed by
 * helpers for metadata and reflection under the libint heading. Every method is stateless and
 * reads only its arguments. The view helpers take their resources and context from the view passed
 * in.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RatingBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.Normalizer;

/**
 * The app's view and resource helpers (Kotlin extension functions folded into one class by the
 * shrinker): visibility, tints, dimensions and colours read through a view, the soft keyboard,
 * padding. Members are added as their callers come into the build.
 */
public final class o1_2 {
    private o1_2() {
    }

    /** Shows the view, or hides it (GONE). */
    public static void n0(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Tints the view's background with one colour. */
    public static void i0(int color, View view) {
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    /** A dimension resource in whole pixels. */
    public static int M(int dimenRes, View view) {
        return view.getResources().getDimensionPixelSize(dimenRes);
    }

    /** A dimension resource in pixels. */
    public static float I(int dimenRes, View view) {
        return view.getResources().getDimension(dimenRes);
    }

    /** A colour resource. */
    public static int F(int colorRes, View view) {
        // The colour is read through the view's context, so that context's theme applies.
        return ContextCompat.getColor(view.getContext(), colorRes);
    }

    /** Focuses the view and shows the soft keyboard for it. */
    public static void o0(View view) {
        // Focus comes first because the keyboard attaches to the focused view; SHOW_IMPLICIT lets
        // the system decline when the user did not ask for input.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a manager the keyboard step is skipped, but the view still keeps the focus it
        // took.
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Hides the soft keyboard and clears the view's focus. */
    public static void P(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // A detached view has a null window token, and then the hide has no effect.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    /**
     * Sets the top and bottom padding; mask bit 2 (top) and bit 8 (bottom) keep the current value,
     * as does a null value. Left and right stay.
     */
    public static void l0(View view, Integer top, Integer bottom, int mask) {
        // Example: mask 2 with top 10 keeps the current top, mask 0 with top 10 sets it to 10, and
        // mask 8 keeps the bottom the same way.
        int newTop = (mask & 2) == 0 && top != null ? top : view.getPaddingTop();
        int newBottom = (mask & 8) == 0 && bottom != null ? bottom : view.getPaddingBottom();
        view.setPadding(view.getPaddingLeft(), newTop, view.getPaddingRight(), newBottom);
    }

    /** Drops the list's views so that they are bound again, e.g. after a theme change. */
    public static void g0(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Clearing first makes the second set see a changed adapter, so every view holder is
        // dropped and bound again.
        recyclerView.setAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    /** Tints the rating bar's stars. */
    public static void m0(RatingBar ratingBar, int color) {
        ratingBar.setProgressTintList(ColorStateList.valueOf(color));
    }

    /** Sends the intent as a broadcast with the given action. */
    public static void h0(Context context, Intent intent, String action) {
        intent.setAction(action);
        context.sendBroadcast(intent);
    }

    /** The text without its accents ("é" gives "e"); null gives "". */
    public static String f0(CharSequence text) {
        if (text == null) {
            return "";
        }
        // NFKD splits an accented letter into its base letter and combining marks, which \p{Mn}
        // removes. It also rewrites compatibility forms, such as a ligature into its separate
        // letters.
        return Normalizer.normalize(text, Normalizer.Form.NFKD).replaceAll("\\p{Mn}+", "");
    }

    // libint

    /**
     * The projection a type argument takes when it is substituted for a type parameter. Captured
     * types are not built here (the bundled type system is not rebuilt): the projection goes on as
     * it is.
     */
    public static Ea.Z_2 s(Ea.Z_2 projection, P9.W_2 typeParameter) {
        return projection;
    }

    /** A function's JVM signature (name and descriptor); mask is the shrunk call's mask of defaulted arguments. */
    public static String m(descriptorimpl.FunctionDescriptorBase function, int mask) {
        return function.computeJvmDescriptor();
    }

    /** The visibility of a Java member, from its public, protected and private modifier bits (kotlin.jvm.internal.E_2.p). */
    public static String p0(int javaVisibility) {
        // The checks run in the order public, protected, private, so the first bit set wins; none
        // of the three gives "package".
        if ((javaVisibility & java.lang.reflect.Modifier.PUBLIC) != 0) return "public";
        if ((javaVisibility & java.lang.reflect.Modifier.PROTECTED) != 0) return "protected";
        if ((javaVisibility & java.lang.reflect.Modifier.PRIVATE) != 0) return "private";
        return "package";
    }

    /** The number of arguments a reflection caller takes. */
    public static int C(callables.ReflectCaller caller) {
        return caller.getParameterTypes().size();
    }

    /** The name at index in a class's name table; special names ("<init>") start with '<'. */
    public static names.SimpleName L(names.NameTable table, int index) {
        String name = table.getString(index);
        // Example: an entry "<init>" becomes a special name, while "getFoo" becomes an ordinary
        // identifier.
        return name.startsWith("<") ? names.SimpleName.special(name) : names.SimpleName.identifier(name);
    }

    /** A built-in member's key: its owner's JVM name, a dot and its JVM signature. */
    public static String n(app.parameters.ContentKey key) {
        // Example: owner "java/lang/String" and signature "length()I" give
        // "java/lang/String.length()I".
        return key.internalName + "." + key.jvmSignature;
    }
}
