/*
 * Two suspend entry points for start-up. applyDeviceIds runs the ads initialiser in place, with a
 * null scope and continuation. runBackgroundStartup gives the startup task a coroutine scope,
 * which returns only after every child the task launches has finished.
 */
package startup

import app.intents.InitAdsCoroutine
import app.intents.StartupTaskCoroutine
import com.belmerel.emoji.sms.common.HVApplication
import kotlinx.coroutines.coroutineScope

/**
 * The ads' start: initialises the ads SDK once and sets the request configuration with the given
 * test devices (InitAdsCoroutine runs its body at once and needs neither scope nor continuation).
 */
suspend fun applyDeviceIds(application: HVApplication, testDeviceIds: ArrayList<String>) {
    InitAdsCoroutine(application, testDeviceIds, null).invoke(null, null)
}

/** The billing's start: set-up, then the purchase sync, on the billing manager. */
suspend fun runBackgroundStartup(application: HVApplication) = coroutineScope {
    StartupTaskCoroutine(application).invoke(this)
}
