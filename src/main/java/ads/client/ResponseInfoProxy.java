/*
 * Client-side ResponseInfo that sends each getter as an empty request under its own code and reads
 * the answer from the reply. The codes are 1 for the response id, 2 for the mediation adapter, 3
 * for the adapter responses, 4 for the loaded adapter response, 5 for extras and 6 for the adapter
 * class name, matching ResponseInfoStub's switch.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.v5;
import com.google.android.gms.internal.ads.x5_2;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfoProxy
        extends v5
        implements ResponseInfo {


  public ResponseInfoProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IResponseInfo", 0);
  }


  @Override
  public final Bundle getExtras() {
    Parcel parcel2 = M2(V(), 5);
    // Bundle.CREATOR is passed so the reply's Parcelable is rebuilt as a Bundle.
    Bundle bundle = (Bundle) x5_2.a(parcel2, Bundle.CREATOR);
    parcel2.recycle();
    return bundle;
  }


  @Override
  public final AdapterResponse getLoadedAdapterResponse() {
    Parcel parcel2 = M2(V(), 4);
    AdapterResponse adapterResponse = (AdapterResponse) x5_2.a(parcel2, AdapterResponse.CREATOR);
    parcel2.recycle();
    return adapterResponse;
  }


  @Override
  public final String getResponseId() {
    Parcel parcel2 = M2(V(), 1);
    String string1 = parcel2.readString();
    parcel2.recycle();

    return string1;
  }


  @Override
  public final String getMediationAdapter() {
    Parcel parcel2 = M2(V(), 2);
    String string1 = parcel2.readString();
    parcel2.recycle();

    return string1;
  }


  @Override
  public final String getAdapterClassName() {
    Parcel parcel2 = M2(V(), 6);
    String string1 = parcel2.readString();
    parcel2.recycle();

    return string1;
  }


  @Override
  public final List getAdapterResponses() {
    Parcel parcel2 = M2(V(), 3);
    // createTypedArrayList pairs with the stub's writeTypedList for code 3; each element is
    // rebuilt through AdapterResponse.CREATOR.
    ArrayList arrayList = parcel2.createTypedArrayList(AdapterResponse.CREATOR);
    parcel2.recycle();
    return (List) arrayList;
  }
}
