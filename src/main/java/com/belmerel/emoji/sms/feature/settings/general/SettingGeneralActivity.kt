/*
 * Shows general settings as the root controller of a router inside a themed activity. onCreate
 * builds the layout, the toolbar and the title, and binds the event stream until the activity is
 * destroyed. It then creates the router and gives it a GeneralSettingsController as root if it has
 * none. The toolbar's text view is configured last.
 */
package com.belmerel.emoji.sms.feature.settings.general

import android.os.Bundle
import android.support.v4.media.n_2
import androidx.appcompat.widget.Toolbar
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.google.android.exoplayer2.ui.j_2
import com.google.android.gms.internal.measurement.o1_2
import com.belmerel.emoji.sms.common.base.HVThemedActivity
import com.belmerel.emoji.sms.common.widget.HVTextView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import generalsettings.GeneralSettingsController
import app.ui.handlers.UiStateHandler
import navigation.ActivityRouter
import app.chat.render.IndexedConsumer as ActionConsumer
import app.callbacks.Dispatcher
import com.belmerel.emoji.sms.R

class SettingGeneralActivity : HVThemedActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var mBinding: n_2
    lateinit var router: ActivityRouter

    override fun onBackPressed() {
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        j_2.e0(this)
        super.onCreate(savedInstanceState)
        mBinding = n_2.b(layoutInflater)

        setContentView(mBinding.a())
        setSupportActionBar(mBinding.g as Toolbar)
        setupToolbar()

        (mBinding.h as HVTextView).text = getString(R.string.title_general)

        // Each event reaches the consumer as a side effect. subscribe() takes no handlers, and
        // AutoDispose disposes the stream when the lifecycle reaches destroy.
        eventObservable
            .doOnNext(ActionConsumer(14, UiStateHandler(22, this))).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        router = j_2.g(this, mBinding.c as ChangeHandlerFrameLayout, savedInstanceState)
        // This controller is built on every onCreate but used only when the router has no root.
        // Otherwise it is discarded and the existing root stays.
        val settingsController = GeneralSettingsController()
        if (!router.hasRootController()) {
            router.setRoot(Dispatcher.wrapRequest(settingsController))
        }
        o1_2.n0(mBinding.i as HVTextView, false)
    }

}
