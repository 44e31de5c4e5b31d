/*
 * An Interactor whose one-item Flowable first republishes the launcher shortcuts and then
 * broadcasts a widget update, in that order, on every run.
 */
package app.conversation

import android.appwidget.AppWidgetManager
import android.content.Intent
import app.avatar.ShortcutPublisher
import app.manager.ContextHolder
import interactor.Interactor
import io.reactivex.Flowable

/**
 * Brings what shows the conversations outside the app up to date after they change: the launcher's
 * conversation shortcuts and the conversations widget.
 */
class LocationService(private val shortcuts: ShortcutPublisher, private val widgets: ContextHolder) : Interactor<Unit>() {
    override fun buildObservable(params: Unit): Flowable<*> = Flowable.just(params)
        .doOnNext { shortcuts.publishShortcuts() }
        .doOnNext {
            // setPackage limits the update broadcast to this app, so only its own widget providers
            // receive it.
            widgets.context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(widgets.context.packageName))
        }
}
