/*
 * After injection, this reads the saved night-mode preference from the WidgetUpdater's prefs and
 * passes it straight back to applyMode. The work finishes within onReceive, so no goAsync is used.
 */
package com.belmerel.emoji.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.util3.WidgetUpdater
import injector.InjectorHolder

/** The time of the automatic night mode came: the saved night mode is applied again. */
class NightModeReceiver : BroadcastReceiver() {

    lateinit var widgetUpdater: WidgetUpdater

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as InjectorHolder).injector().inject(this)
        widgetUpdater.applyMode(widgetUpdater.prefs.nightMode.get())
    }
}
