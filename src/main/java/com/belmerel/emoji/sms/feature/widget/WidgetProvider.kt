/*
 * Draws the conversations widget and keeps its list current. onUpdate builds each widget's views:
 * WidgetService feeds the list, the title opens MainActivity, and list rows fill in a
 * ComposeActivity template. onReceive treats an update broadcast without widget ids as a data
 * change and only asks every widget's list to reload.
 */
package com.belmerel.emoji.sms.feature.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.avatar.AvatarColorPalette
import app.prefs.Preferences
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.feature.compose.ComposeActivity
import com.belmerel.emoji.sms.feature.main.MainActivity
import injector.InjectorHolder

/**
 * The conversations widget: the app's title (opening the inbox) over the list of conversations
 * (WidgetService's; a row opens its conversation). When the conversations change, the list is
 * told to load them again.
 */
class WidgetProvider : AppWidgetProvider() {

    lateinit var avatarPalette: AvatarColorPalette
    lateinit var preferences: Preferences

    /**
     * Injection runs on every broadcast, before the fields can be read; the application has to be
     * an InjectorHolder or the cast throws.
     */
    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as InjectorHolder).injector().inject(this)
        // Update broadcasts that carry ids go through super to onUpdate; those without ids skip
        // the rebuild.
        if (intent.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE && !intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)) {
            val manager = AppWidgetManager.getInstance(context)
            val ids = manager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))
            manager.notifyAppWidgetViewDataChanged(ids, R.id.widget_list)
            return
        }
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, manager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { id ->
            val views = RemoteViews(context.packageName, R.layout.widget)
            val service = Intent(context, WidgetService::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
            // The intent's own URI becomes its data so that intents for different widget ids do
            // not compare equal; extras are ignored in that comparison, so without this, widgets
            // could share one list.
            service.data = Uri.parse(service.toUri(Intent.URI_INTENT_SCHEME))
            views.setRemoteAdapter(R.id.widget_list, service)
            views.setEmptyView(R.id.widget_list, R.id.widget_empty)
            views.setOnClickPendingIntent(R.id.widget_title, PendingIntent.getActivity(context, 0,
                Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE))
            // Mutable so that each row's fill-in intent can be merged into the template; request
            // codes 0 and 1 keep the two pending intents apart.
            views.setPendingIntentTemplate(R.id.widget_list, PendingIntent.getActivity(context, 1,
                Intent(context, ComposeActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE))
            manager.updateAppWidget(id, views)
        }
    }
}
