// Stand-in for the ads SDK's response info as apps read it.
package adrequest;

import ads.client.ResponseInfo;

public class ResponseInfoWrapper {
    public final ResponseInfo delegate;

    public ResponseInfoWrapper(ResponseInfo delegate) {
        this.delegate = delegate;
    }

    /** The id of the response, or null when there is none. */
    public String responseId() {
        return delegate == null ? null : delegate.getResponseId();
    }
}
