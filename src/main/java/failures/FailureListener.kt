/*
 * Reports a failed consent update to the log as a warning and takes no other step.
 */
package failures

import consent.ConsentInfo
import logging.Logger
import ump.FormError

/** A failed consent request is only logged: no ads are requested until the consent allows them. */
class FailureListener(private val kind: Int) : ConsentInfo.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        Logger.warn("Consent request failed: $formError")
    }
}
