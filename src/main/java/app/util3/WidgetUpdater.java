/*
 * Applies a mode value to preferences and then asks every widget of a fixed provider component to
 * refresh. The raw mode is always stored. Mode 3 stops there, while other values also set a night
 * flag, map to a value passed to t_2.k, and send an APPWIDGET_UPDATE intent carrying the widget
 * ids through o1_2.h0.
 */
package app.util3;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.measurement.o1_2;
import com.google.gson.internal.p_2;

import billing.WidgetManager;
import app.prefs.Preferences;
import app.manager.ContextHolder;

import j.t_2;

public final class WidgetUpdater {

    public final Preferences prefs;

    public final WidgetManager widgetManager;

    public WidgetUpdater(Context context, Preferences prefs, WidgetManager widgetManager) {
        p_2.i(context, "context");
        p_2.i(prefs, "prefs");
        p_2.i(widgetManager, "widgetManager");
        this.prefs = prefs;
        this.widgetManager = widgetManager;
    }

    public final void applyMode(int n) {
        prefs.nightMode.c(n);
        // Mode 3 skips the night flag, the mapped call and the widget refresh.
        if (n == 3) {
            return;
        }
        // The night flag is true only for mode 2.
        prefs.night.c(n == 2);
        // 0 maps to -1, 2 maps to 2, any other value maps to 1
        int mode;
        if (n != 0) {
            mode = 1;
            // The condition reduces to n == 2. For example, n = 2 yields mode 2, while n = 1 or n
            // = 5 keeps mode 1.
            if (!(n == 1 || n != 2)) {
                mode = 2;
            }
        } else {
            mode = -1;
        }
        t_2.k(mode);
        // widgetManager must also be a ContextHolder, or this cast throws ClassCastException.
        Context context = ((ContextHolder) widgetManager).context;
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] widgetIds = manager.getAppWidgetIds(new ComponentName("com.belmerel.emoji.sms", "com.belmerel.emoji.sms.feature.widget.WidgetProvider"));
        // The ids go under the extra key the widget framework reads for APPWIDGET_UPDATE.
        Intent intent = new Intent().putExtra("appWidgetIds", widgetIds);
        p_2.h(intent, "putExtra(...)");
        o1_2.h0(context, intent, "android.appwidget.action.APPWIDGET_UPDATE");
    }
}
