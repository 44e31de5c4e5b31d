// Stand-in for the ads SDK's response info binder interface, under the name its ad managers
// return it by.
package remote;

import ads.client.ResponseInfo;

public interface ResponseInfoData extends ResponseInfo {
}
