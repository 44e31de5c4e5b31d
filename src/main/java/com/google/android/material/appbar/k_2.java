/*
 * Lets callers implement app bar offset changes with a single int method. The default
 * onOffsetChanged drops the layout argument and forwards only the offset.
 */
package com.google.android.material.appbar;

/**
 * The app bar's offset listener under its shrunk name; hands on to
 * AppBarLayout.OnOffsetChangedListener: a() gets each new vertical offset.
 */
public interface k_2 extends AppBarLayout.OnOffsetChangedListener {
    void a(int verticalOffset);

    @Override
    default void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        a(verticalOffset);
    }
}
