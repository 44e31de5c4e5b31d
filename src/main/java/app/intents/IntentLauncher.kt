/*
 * Launches outgoing actions and in-app screens from a plain Context. Every launch ends in
 * startActivityWithFlags, which adds FLAG_ACTIVITY_NEW_TASK because a non-Activity context cannot
 * otherwise start an activity. Implicit intents first pass through startSafely, which wraps them
 * in a chooser when nothing resolves. All public launch methods except composeMessage catch and
 * print exceptions instead of propagating them. The companion requests the default SMS role.
 */
package app.intents

import analytics.AnalyticsManagerImpl

import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.Telephony

import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.feature.blocking.BlockingActivity
import com.belmerel.emoji.sms.feature.compose.ComposeActivity
import com.belmerel.emoji.sms.feature.premium.PremiumActivity

import java.util.ArrayList

import managers.AnalyticsManager
import billing.BillingManager
import app.manager.NotificationManager
import billing.BlockingState as Permissions

class IntentLauncher(
	@JvmField val context: Context,
	private val analytics: AnalyticsManager,
	billingManager: BillingManager,
	val notifications: NotificationManager,
	permissions: Permissions,
) {

	fun addContact(address: String) {
		try {
			val intent = Intent(Intent.ACTION_INSERT)
				.setType(ContactsContract.Contacts.CONTENT_TYPE)
				.putExtra(ContactsContract.Intents.Insert.PHONE, address)
			startSafely(intent)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun callNumber(address: String) {
		try {
			startSafely(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$address")))
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun showBlocking() {
		try {
			startActivityWithFlags(Intent(context, BlockingActivity::class.java))
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun composeMessage(
		imageUris: List<Uri>?,
		text: String?
	) {
		val intent = Intent(context, ComposeActivity::class.java)
		intent.putExtra(Intent.EXTRA_TEXT, text)
		// With a null or empty list no stream extra is added, so the compose screen gets only the
		// text, which may itself be null.
		if (!imageUris.isNullOrEmpty()) {
			intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(imageUris))
		}
		startActivityWithFlags(intent)
	}

	fun shareApp() {
		try {
			(analytics as AnalyticsManagerImpl).track("Clicked Invite")
			startSafely(
				Intent.createChooser(
					Intent(Intent.ACTION_SEND)
						.setType("text/plain")
						.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.belmerel.emoji.sms"),
					null
				)
			)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * Goes straight to startActivityWithFlags with no chooser fallback, so a missing handler
	 * raises ActivityNotFoundException, which the catch below prints.
	 */
	fun openWebsite(): Unit = try {
		startActivityWithFlags(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.url))))
	} catch (e: Exception) {
		e.printStackTrace()
	}

	fun openPremium() {
		try {
			startActivityWithFlags(Intent(context, PremiumActivity::class.java))
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun contactSupport(): Unit = try {
		val support = "support@app.example"
		val version = "23.0.5"

		// A bare mailto: URI with ACTION_SENDTO narrows the handlers to email apps, and the body
		// leaves blank lines above a marker before the package, version, device and SDK lines.
		val email = Intent(Intent.ACTION_SENDTO).apply {
			data = Uri.parse("mailto:")
			putExtra(Intent.EXTRA_EMAIL, arrayOf(support))
			putExtra(Intent.EXTRA_SUBJECT, "SMS Support")
			putExtra(
				Intent.EXTRA_TEXT,
				"\n\n\n\n--- Please write your message above this line ---\n" +
				"\nPackage: ${context.packageName}\n" +
				"Version: $version\n" +
				"Device: ${Build.BRAND} ${Build.MODEL}\n" +
				"SDK: ${Build.VERSION.SDK_INT}\n"
			)
		}

		startSafely(email)
	} catch (e: Exception) {
		e.printStackTrace()
	}

	/**
	 * Adds the flag to the given intent itself and then starts it from the stored context.
	 */
	fun startActivityWithFlags(intent: Intent): Unit = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).let { context.startActivity(it) }

	// Falls back to a chooser when no activity handles the intent directly
	fun startSafely(intent: Intent) {
		var target = intent
		// A chooser intent is handled by the system chooser, so the start below does not fail for
		// lack of a direct handler.
		if (target.resolveActivity(context.packageManager) == null) {
			target = Intent.createChooser(target, null)
		}
		startActivityWithFlags(target)
	}

	companion object {
		@JvmStatic
		@Suppress("DEPRECATION")
		fun requestDefaultSmsRole(context: Activity) {
			// From Android 10, the request goes through RoleManager and its result returns to the
			// Activity under the given request code. Older versions send the change-default intent
			// carrying the package name, with no result.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				val roleManager = context.getSystemService(RoleManager::class.java)
				val intent = roleManager!!.createRequestRoleIntent(RoleManager.ROLE_SMS)
				context.startActivityForResult(intent, 42389)
			} else {
				context.startActivity(
					Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT).apply {
						putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, context.packageName)
					}
				)
			}
		}
	}
}
