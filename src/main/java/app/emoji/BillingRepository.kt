package app.emoji

import android.content.Context
import app.billing.BillingClient
import app.prefs.Preferences
import app.util3.PhoneNumberMatcher
import billing.PurchaseManager
import domain.DeviceInfo

/**
 * The billing side's repository as ProviderFactory (kind 0) builds it from its providers. Nothing
 * reads it yet: purchases are answered by BillingManagerImpl and PurchaseManager.
 */
class BillingRepository(
    val billingClient: BillingClient,
    val context: Context,
    val purchaseManager: PurchaseManager,
    val phoneNumberMatcher: PhoneNumberMatcher,
    val prefs: Preferences,
    val deviceInfo: DeviceInfo,
)
