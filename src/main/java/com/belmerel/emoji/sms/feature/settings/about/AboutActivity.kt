/*
 * Shows the about screen: onCreate injects the activity, inflates the about layout into the
 * content container, themes it from the activity's event stream and fills in the version summary.
 * Four rows share one click handler over AboutPresenter, which receives the tapped view; the
 * version row gets no listener.
 */
package com.belmerel.emoji.sms.feature.settings.about

import android.os.Bundle
import android.support.v4.media.n_2
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import about.AboutPresenter
import app.intents.IntentLauncher
import app.ui.handlers.UiStateHandler
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.base.HVThemedActivity
import com.belmerel.emoji.sms.common.widget.PreferenceView
import com.google.android.exoplayer2.ui.j_2
import com.google.gson.internal.p_2
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/** The about screen: the app's version and the rows that open its pages and its support mail. */
class AboutActivity : HVThemedActivity() {
    lateinit var mBinding: n_2
    lateinit var presenter: AboutPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        j_2.e0(this)
        super.onCreate(savedInstanceState)
        mBinding = n_2.b(layoutInflater)
        setContentView(mBinding.a())
        setSupportActionBar(mBinding.g as Toolbar)
        setupToolbar()
        (mBinding.h as TextView).text = getString(R.string.pref_about)
        val content = layoutInflater.inflate(R.layout.about, mBinding.c as android.view.ViewGroup, true)
        // The presenter is made here rather than injected, from the IntentLauncher that p_2.v()
        // supplies; the cast throws if it is of another type.
        presenter = AboutPresenter(p_2.v().intentLauncher.get() as IntentLauncher)
        // Disposed by AutoDispose at onDestroy, matching onCreate.
        eventObservable
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { theme -> UiStateHandler(16, this).invoke(theme) }
        val rowClicked = UiStateHandler(17, presenter)
        val version = content.findViewById<PreferenceView>(R.id.about_version)!!
        // The version string fills app_version_summary's format argument.
        version.setSummary(getString(R.string.app_version_summary, "23.0.5"))
        for (id in intArrayOf(R.id.about_developer, R.id.about_source, R.id.about_contact, R.id.about_license)) {
            content.findViewById<View>(id)!!.setOnClickListener { row -> rowClicked.invoke(row) }
        }
    }
}
