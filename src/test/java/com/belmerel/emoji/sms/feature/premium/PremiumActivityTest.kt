/*
 * Drives the premium screen under Robolectric with an application whose injector wires the
 * screen's presenter, navigator and feature adapter by hand. The object given to the activity's
 * viewModel returns the one PremiumPresenter from every override, so the presenter whose state the
 * test reads is the one the activity uses. The test opens the screen, idles the main looper so
 * queued work lands, and checks the feature list and the locked state. It then picks a plan and
 * taps buy, expecting the state to stay not upgraded and the screen to stay open.
 */
package com.belmerel.emoji.sms.feature.premium

import android.app.Application
import android.os.Looper
import analytics.AnalyticsManagerImpl
import androidx.lifecycle.ViewModel
import androidx.lifecycle.W_2
import app.avatar.AvatarColorPalette
import app.avatar.BillingManagerImpl
import app.intents.IntentLauncher
import app.manager.NotificationManager
import app.manager.PermissionManagerImpl
import app.prefs.Preferences
import app.util3.PhoneNumberMatcher
import injector.Injector
import injector.InjectorHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import premium.PremiumPresenter
import premium.PremiumVipState
import store.PrefStore
import ui.picker.FeatureAdapter

@RunWith(RobolectricTestRunner::class)
@Config(application = PremiumActivityTest.App::class)
class PremiumActivityTest {

    /** Injects the premium screen as its injector does, over the billing stand-in that sells nothing. */
    class App : Application(), InjectorHolder {
        override fun injector(): Injector<Any> = Injector { target ->
            val activity = target as PremiumActivity
            val billing = BillingManagerImpl(this, object : app.billing.BillingClient {})
            val navigator = IntentLauncher(this, AnalyticsManagerImpl(), billing, object : NotificationManager {
        override fun createNotificationChannel(threadId: Long) {}
        override fun buildNotificationChannelId(threadId: Long) = ""
    }, PermissionManagerImpl(this))
            // A single presenter instance, returned by every override below, whatever class the
            // activity asks for.
            val presenter = PremiumPresenter(billing, navigator, this)
            activity.viewModel = object : W_2 {
                override fun c(modelClass: Class<*>): ViewModel = presenter
                override fun j(modelClass: Class<*>, extras: u0.c_2): ViewModel = presenter
                override fun i(modelType: H9.d_2, extras: u0.c_2): ViewModel = presenter
            }
            // Mode 0 is MODE_PRIVATE; the same SharedPreferences back both PrefStore and
            // Preferences, so the two read the same values.
            val prefs = getSharedPreferences("prefs", 0)
            activity.adapterFeaturePremium = FeatureAdapter(this, AvatarColorPalette(this, PhoneNumberMatcher(this), Preferences(this, PrefStore(prefs), prefs)))
        }
    }

    @Test
    fun thePlansShowAndPremiumStaysLockedWhenTheStoreAnswersUnpaid() {
        val activity = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        // Runs posted main-thread work so the adapter and the presenter state are filled before
        // anything is asserted.
        shadowOf(Looper.getMainLooper()).idle()

        // The premium feature list is expected to hold five rows.
        assertEquals(5, activity.adapterFeaturePremium.itemCount)
        assertFalse((activity.presenter.stateSubject.value as PremiumVipState).upgraded)

        activity.mBinding.sixMonthView.performClick()
        assertEquals(2, activity.selectedPlan)
        activity.mBinding.buyButton.performClick()
        // Lets the purchase flow's main-thread callbacks run; the BillingClient object has an
        // empty body, so upgraded stays false and the activity does not finish.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse((activity.presenter.stateSubject.value as PremiumVipState).upgraded)
        assertFalse(activity.isFinishing)
    }
}
