// Stand-in for the ads SDK's response info, under the name the paid-event code uses.
package adsapi;

import remote.ResponseInfoData;

public final class ResponseInfoWrapper extends adrequest.ResponseInfoWrapper {
    public ResponseInfoWrapper(ResponseInfoData delegate) {
        super(delegate);
    }
}
