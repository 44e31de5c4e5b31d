/*
 * Hosts the backup screen inside a router. onCreate inflates the shared toolbar layout, titles it
 * with the backup string and attaches the router to the layout's container. Back presses go to the
 * router first.
 */
package com.belmerel.emoji.sms.feature.backup

import android.os.Bundle
import android.support.v4.media.n_2
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.backup.BackupController
import app.callbacks.Dispatcher
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.base.HVThemedActivity
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.google.android.exoplayer2.ui.j_2
import navigation.ActivityRouter

/** The backup and restore screen. */
class BackupActivity : HVThemedActivity() {
    lateinit var mBinding: n_2
    lateinit var router: ActivityRouter

    override fun onBackPressed() {
        // handleBack returning false means the router took nothing off its stack, so the
        // activity's own back handling runs.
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
        (mBinding.h as TextView).text = getString(R.string.pref_backup)
        // The router is given savedInstanceState along with the container.
        router = j_2.g(this, mBinding.c as ChangeHandlerFrameLayout, savedInstanceState)
        // The root is set only when the router has none, so a router that already has controllers
        // does not get a second BackupController stacked on top.
        if (!router.hasRootController()) {
            router.setRoot(Dispatcher.wrapRequest(BackupController()))
        }
    }
}
