/*
 * Shows swipe-action settings as the root controller of a router inside a themed activity. Setup
 * follows the same order as the other settings screens: layout and toolbar first, then the title,
 * then the lifecycle-bound event subscription, and the router last.
 */
package com.belmerel.emoji.sms.feature.settings.swipe

import android.os.Bundle
import android.support.v4.media.n_2
import androidx.appcompat.widget.Toolbar
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.google.android.exoplayer2.ui.j_2
import com.belmerel.emoji.sms.common.base.HVThemedActivity
import com.belmerel.emoji.sms.common.widget.HVTextView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.ui.handlers.UiStateHandler
import navigation.ActivityRouter
import app.chat.render.IndexedConsumer as ActionConsumer
import app.ui5.SwipeActionController
import app.callbacks.Dispatcher
import com.belmerel.emoji.sms.R

class SwipeActionActivity : HVThemedActivity() {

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

        (mBinding.h as HVTextView).text = getString(R.string.title_swipe_actions)

        eventObservable
            .doOnNext(ActionConsumer(28, UiStateHandler(23, this))).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        // The router needs the container view from the layout set above. It must be assigned here
        // because onBackPressed reads the lateinit router.
        router = j_2.g(this, mBinding.c as ChangeHandlerFrameLayout, savedInstanceState)

        // A fresh SwipeActionController becomes root only when the router has none, so an existing
        // root is not replaced.
        if (!router.hasRootController()) {
            router.setRoot(Dispatcher.wrapRequest(SwipeActionController()))
        }
    }

}
