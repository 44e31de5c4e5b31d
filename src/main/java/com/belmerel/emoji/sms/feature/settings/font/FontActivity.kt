/*
 * Shows the font settings controller as the root of a router inside a themed activity. onCreate
 * inflates the layout, sets the toolbar and the font title, and ties the event-stream subscription
 * to the activity's lifecycle. It then creates the router and sets a fresh FontController as root
 * only when the router has none.
 */
package com.belmerel.emoji.sms.feature.settings.font

import android.os.Bundle
import android.support.v4.media.n_2
import androidx.appcompat.widget.Toolbar
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.google.android.exoplayer2.ui.j_2
import com.belmerel.emoji.sms.common.base.HVThemedActivity
import com.belmerel.emoji.sms.common.widget.HVTextView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.ui4.FontController
import app.ui.handlers.UiStateHandler
import navigation.ActivityRouter
import app.chat.render.IndexedConsumer as ActionConsumer
import app.callbacks.Dispatcher
import com.belmerel.emoji.sms.R

class FontActivity : HVThemedActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var mBinding: n_2
    lateinit var router: ActivityRouter

    /**
     * The empty body means the base class's showUpButton behavior does not run for this activity.
     */
    override fun showUpButton() {}

    override fun onBackPressed() {
        // The router gets the back press first, and the activity uses its default behavior only
        // when the router returns false.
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
        (mBinding.h as HVTextView).text = getString(R.string.pref_font)

        eventObservable
            .doOnNext(ActionConsumer(10, UiStateHandler(19, this))).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        router = j_2.g(this, mBinding.c as ChangeHandlerFrameLayout, savedInstanceState)

        if (!router.hasRootController()) {
            router.setRoot(Dispatcher.wrapRequest(FontController()))
        }
    }

}
