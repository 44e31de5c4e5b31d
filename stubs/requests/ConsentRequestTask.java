// Stand-in for the consent SDK's request of consent information. With no consent server it
// answers that no consent is required, then tells the success listener.
package requests;

import android.app.Activity;

import consent.ConsentInfo;
import consent.ConsentRequester;
import consentparams.ConsentRequestParams;

public final class ConsentRequestTask implements Runnable {
    public final ConsentRequester requester;
    public final Activity activity;
    public final ConsentRequestParams params;
    public final ConsentInfo.OnConsentInfoUpdateSuccessListener successListener;
    public final ConsentInfo.OnConsentInfoUpdateFailureListener failureListener;

    public ConsentRequestTask(ConsentRequester requester, Activity activity, ConsentRequestParams params,
            ConsentInfo.OnConsentInfoUpdateSuccessListener successListener,
            ConsentInfo.OnConsentInfoUpdateFailureListener failureListener) {
        this.requester = requester;
        this.activity = activity;
        this.params = params;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        ConsentInfo info = requester.info;
        synchronized (info.lock) {
            info.status = ConsentInfo.NOT_REQUIRED;
            info.requestInProgress = false;
        }
        // The failure listener is never called here, while the consent SDK calls it when its
        // request for consent information fails.
        if (successListener != null) {
            successListener.onConsentInfoUpdateSuccess();
        }
    }
}
