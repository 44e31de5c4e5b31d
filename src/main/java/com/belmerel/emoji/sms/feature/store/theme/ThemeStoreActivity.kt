/*
 * Opens the theme store, a category tabs screen, in a router-driven container with a fixed title.
 * onCreate inflates the layout, installs the toolbar, recolors it on every theme emission while
 * the lifecycle lasts, and then builds the router from the saved state. The tabs fragment is
 * installed as root only when none is present.
 */
package com.belmerel.emoji.sms.feature.store.theme

import android.os.Bundle
import android.support.v4.media.n_2
import androidx.appcompat.widget.Toolbar
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.google.android.exoplayer2.ui.j_2
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.base.HVThemedActivity
import com.belmerel.emoji.sms.common.widget.HVTextView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import navigation.ActivityRouter
import app.callbacks.Dispatcher
import ui.category.CategoryTabsFragment

class ThemeStoreActivity : HVThemedActivity() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    lateinit var mBinding: n_2
    lateinit var router: ActivityRouter

    /**
     * When handleBack returns true the activity stays open; only a false result falls through to
     * the default back behaviour.
     */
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

        (mBinding.h as HVTextView).setText(getString(R.string.cat_theme))

        themeChanges
            .doOnNext { (mBinding.g as Toolbar).setBackgroundColor(it.color) }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()

        router = j_2.g(this, mBinding.c as ChangeHandlerFrameLayout, savedInstanceState)

        // Only set the root screen when the router has not restored one
        if (!router.hasRootController()) {
            router.setRoot(Dispatcher.wrapRequest(CategoryTabsFragment()))
        }
    }
}
