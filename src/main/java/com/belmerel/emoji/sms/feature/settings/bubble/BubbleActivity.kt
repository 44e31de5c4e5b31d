/*
 * Shows bubble settings as the root controller of a router inside a themed activity. onCreate sets
 * up the layout, the toolbar and the title, then subscribes to the event stream and builds the
 * router. A single settings controller instance is used both as the root and as the target of the
 * text view's click listener; it is taken from the backstack if one is there, or created new
 * otherwise.
 */
package com.belmerel.emoji.sms.feature.settings.bubble

import android.os.Bundle
import android.support.v4.media.n_2
import androidx.appcompat.widget.Toolbar
import app.bubble.BubbleSettingsFragment
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.google.android.exoplayer2.ui.j_2
import com.google.android.gms.internal.measurement.o1_2
import com.belmerel.emoji.sms.common.base.HVThemedActivity
import com.belmerel.emoji.sms.common.widget.HVTextView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.ui.handlers.UiStateHandler
import app.intents.ActionClickListener
import navigation.ActivityRouter
import app.chat.render.IndexedConsumer as ActionConsumer
import app.callbacks.Dispatcher
import com.belmerel.emoji.sms.R

class BubbleActivity : HVThemedActivity() {
    lateinit var mBinding: n_2
    lateinit var router: ActivityRouter

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onBackPressed() {
        // Back presses go to the router first, and the default behavior, which finishes the
        // activity, runs only when the router returns false. router is lateinit, so it must be
        // assigned in onCreate before any back press arrives.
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
        o1_2.n0(mBinding.i as HVTextView, true)
        (mBinding.h as HVTextView).text = getString(R.string.pref_bubble_title)

        // AutoDispose ends this subscription at the lifecycle event opposite onCreate, which is
        // destroy.
        eventObservable
            .doOnNext(ActionConsumer(8, UiStateHandler(18, this))).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe()

        router = j_2.g(this, mBinding.c as ChangeHandlerFrameLayout, savedInstanceState)

        // A recreated activity's router holds the screen shown, which the toolbar's action saves from
        val settingsController = router.router.backstack.firstOrNull()?.controller as BubbleSettingsFragment? ?: BubbleSettingsFragment()
        // A root that is already present is kept rather than replaced, so the reused controller
        // stays the one on screen.
        if (!router.hasRootController()) {
            router.setRoot(Dispatcher.wrapRequest(settingsController))
        }

        (mBinding.i as HVTextView).setOnClickListener(ActionClickListener(21, settingsController, this))
    }
}
