// Stand-in for the ads SDK's error of a full-screen ad that could not be shown; reason is the
// error it reports.
package core;

import adcore.AdError;

public class AdFailure extends AdError {
    public final AdError reason;

    public AdFailure(AdError reason) {
        super(reason.code, reason.domain, reason.message, reason.cause);
        this.reason = reason;
    }
}
