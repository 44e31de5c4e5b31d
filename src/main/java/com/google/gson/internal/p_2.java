/*
 * Collects static runtime checks and small utilities: null assertions that throw with the
 * offending name, null-safe equality, closing at the end of a use block, cursor-to-list mapping, a
 * runner that swallows errors, page indicator geometry, a view-tree search, and the app
 * component's static slot. Apart from field a, every method is stateless. a must be set before v()
 * is called, or v() throws through R.
 */
package com.google.gson.internal;

import java.util.HashMap;

/**
 * The shrunk helper that the app's code calls for its null checks, equality, string joining and
 * closing (Kotlin's intrinsics folded into one class by the shrinker), and that holds the app
 * component. Members are added as their callers come into the build.
 */
public final class p_2 {
    private p_2() {
    }

    /** A parameter declared non-null: throws NullPointerException naming it when it is null. */
    public static void i(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    /** A platform call's result used as non-null: throws NullPointerException naming the expression. */
    public static void h(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** The older form of {@link #h}. */
    public static void e(Object value, String expression) {
        h(value, expression);
    }

    /** A value asserted non-null (!!). */
    public static void f(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Null-safe equality. */
    public static boolean c(Object first, Object second) {
        // Example: c(null, null) is true, c(null, "x") is false, and a non-null first value defers
        // to its own equals.
        return first == null ? second == null : first.equals(second);
    }

    /** A lateinit property read before it was set. */
    public static void R(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Joins the second string before the first. */
    public static String O(String suffix, String prefix) {
        // Example: O("b", "a") gives "ab".
        return prefix + suffix;
    }

    /** Closes resource at the end of a use block: cause is what the block threw, or null. */
    public static void l(AutoCloseable resource, Throwable cause) {
        // A null resource has nothing to close, and cause is not rethrown here.
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            // With no earlier failure the close error is thrown, unchecked errors as they are and
            // checked ones wrapped. When cause exists, the close error is attached to it so the
            // block's own error stays primary.
            if (cause == null) {
                if (closeError instanceof RuntimeException) {
                    throw (RuntimeException) closeError;
                }
                throw new RuntimeException(closeError);
            }
            cause.addSuppressed(closeError);
        }
    }

    /** A new empty HashMap. */
    public static <K, V> HashMap<K, V> x() {
        return new HashMap<>();
    }

    // sync
    /** Each row of the cursor, from the first, mapped by mapper; the cursor stays open. */
    public static <T> java.util.List<T> H(android.database.Cursor cursor, kotlin.jvm.functions.Function1<? super android.database.Cursor, ? extends T> mapper) {
        // getCount only presizes the list. The loop stops when moveToPosition fails past the last
        // row, so an empty cursor gives an empty list.
        java.util.List<T> rows = new java.util.ArrayList<>(cursor.getCount());
        for (int position = 0; cursor.moveToPosition(position); position++) {
            rows.add(mapper.invoke(cursor));
        }
        return rows;
    }

    /** Same as H with a Kotlin function, for the app's one-argument functions. */
    public static java.util.List<Object> H(android.database.Cursor cursor, app.functions.OneArgFunction mapper) {
        // The method reference adapts the app's function type to Function1, so both overloads
        // share one loop.
        return H(cursor, (kotlin.jvm.functions.Function1<android.database.Cursor, Object>) mapper::invoke);
    }

    /** Runs block and gives its result, or null when it throws (the error is logged when logError). */
    public static Object S(boolean logError, app.functions.ZeroArgFunction block) {
        try {
            return block.invoke();
        } catch (Exception e) {
            if (logError) {
                logging.Logger.warnThrowable(e);
            }
            return null;
        }
    }

    /**
     * The page indicator's coordinate, along its axis and before the view's padding, of the centre
     * of the dot at position: each dot takes its diameter and stroke, and padding separates two.
     */
    public static int A(indicator.IndicatorConfig config, int position) {
        // Example: radius 4, stroke 2 and padding 6 give a step of 16, so position 0 sits at 5 and
        // position 2 at 37.
        int step = 2 * config.radius + config.stroke + config.padding;
        return config.radius + config.stroke / 2 + position * step;
    }

    /** The nearest ancestor of the view that passes colour changes between the picker's parts, or null. */
    public static app.ui3.ColorChangeMediator t(android.view.View view) {
        android.view.ViewParent node = view.getParent();
        // The search starts at the parent, so the view itself is never returned; reaching the top
        // without a match gives null.
        while (node != null && !(node instanceof app.ui3.ColorChangeMediator)) {
            node = node.getParent();
        }
        return (app.ui3.ColorChangeMediator) node;
    }

    /** The app component: HVApplication.onCreate builds it and sets it here before anything reads it. */
    public static app.inject.ApplicationComponent a;

    /** The app component (a lateinit value: reading it before HVApplication.onCreate set it throws). */
    public static app.inject.ApplicationComponent v() {
        if (a == null) {
            // R always throws, so the return below is reached only once a is set.
            R("appComponent");
        }
        return a;
    }
}
