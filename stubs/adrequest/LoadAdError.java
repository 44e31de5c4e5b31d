// Stand-in for the ads SDK's load error: an AdError with the info of the response that failed.
package adrequest;

import adcore.AdError;

public class LoadAdError extends AdError {
    public final ResponseInfoWrapper responseInfo;

    public LoadAdError(int code, String domain, String message, AdError cause, ResponseInfoWrapper responseInfo) {
        super(code, domain, message, cause);
        this.responseInfo = responseInfo;
    }

    /** The error every load answers with here: there is no ad server, so nothing fills. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "com.google.android.gms.ads", "No fill.", null, null);
    }
}
