// Stand-in for the consent SDK's consent information. There is no consent server: an update
// answers that no consent is required (status 1), so ads may be requested once it has run.
package consent;

import ump.FormError;

public final class ConsentInfo implements DialogHelper {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public final Object lock = new Object();
    public final ConsentRequester requester = new ConsentRequester(this);
    public boolean requestInProgress;
    public int status = UNKNOWN;

    public boolean canRequestAds() {
        synchronized (lock) {
            return status == NOT_REQUIRED || status == OBTAINED;
        }
    }

    @Override
    public boolean isAvailable() {
        return canRequestAds();
    }
}
