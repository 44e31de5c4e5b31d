/*
 * Serves app widget collection views, creating a fresh WidgetRemoteViewsFactory from each binding
 * intent the system passes in.
 */
package com.belmerel.emoji.sms.feature.widget

import android.content.Intent
import android.widget.RemoteViewsService
import widget.WidgetRemoteViewsFactory

class WidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return WidgetRemoteViewsFactory(intent)
    }

}
