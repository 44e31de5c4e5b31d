/*
 * Shows the conversation info screen with a toolbar and title, and re-themes itself on every
 * emission of themeUpdates until the lifecycle ends. Its content comes from a router that is
 * attached to the container. On a start with no root controller, the router is rooted at a
 * BubbleSettingsView for the intent's thread id. A back press first tries to pop the router and
 * only then falls back to the default behaviour.
 */
package com.belmerel.emoji.sms.feature.conversationinfo

import android.os.Bundle
import android.support.v4.media.ConversationInfoBinding
import com.google.android.exoplayer2.ui.j_2
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.base.HVThemedActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import navigation.ActivityRouter
import app.callbacks.Dispatcher
import O7.BubbleSettingsView

class ConversationInfoActivity : HVThemedActivity() {

    companion object {
        const val ROOT_INDEX = 0
    }

    lateinit var mBinding: ConversationInfoBinding
    lateinit var router: ActivityRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        j_2.e0(this)
        super.onCreate(savedInstanceState)
        mBinding = ConversationInfoBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setSupportActionBar(mBinding.toolbar)

        mBinding.title.text = getString(R.string.hvconversation_info_title)

        setupToolbar()

        // AutoDispose ties this subscription to the activity lifecycle, so a subscription made in
        // onCreate is disposed at onDestroy and theme() is not called on a destroyed activity.
        themeUpdates
            .doOnNext { theme(it) }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()

        router = j_2.g(this, mBinding.container, savedInstanceState)
        // A root is set only when the router has none, so a root the router already holds is left
        // in place rather than replaced.
        if (!router.hasRootController()) {
            // If the intent has no extras, the id falls back to 0L, and getLong also yields 0 when
            // the key is absent.
            val threadId = intent.extras?.getLong("threadId") ?: 0L
            router.setRoot(Dispatcher.wrapRequest(BubbleSettingsView(threadId)))
        }
    }

    override fun onBackPressed() {
        // popCurrentController returning false means nothing was popped, so the activity handles
        // back itself, which normally finishes it.
        if (!router.popCurrentController()) {
            super.onBackPressed()
        }
    }
}
