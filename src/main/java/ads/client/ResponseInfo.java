/*
 * Binder-facing contract for details of an ad response: its id, adapter names and responses, and
 * extra values in a Bundle.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface ResponseInfo
        extends IInterface {
  Bundle getExtras();

  AdapterResponse getLoadedAdapterResponse();

  String getResponseId();

  String getMediationAdapter();

  String getAdapterClassName();

  List getAdapterResponses();
}
