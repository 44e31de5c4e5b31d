/*
 * Implements WidgetManager by holding the given context unchanged in a public field; it adds no
 * methods.
 */
package app.manager;

import android.content.Context;

import billing.WidgetManager;

/** The widget manager over the app's context: the widget updates are broadcast from it. */
public final class ContextHolder implements WidgetManager {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
