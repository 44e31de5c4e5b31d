// Stand-in for the ads SDK's report of one mediation adapter's part in a load.
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdapterResponse implements Parcelable {
    public static final Parcelable.Creator<AdapterResponse> CREATOR = new Parcelable.Creator<AdapterResponse>() {
        @Override
        public AdapterResponse createFromParcel(Parcel in) {
            return new AdapterResponse(in.readString(), in.readLong(), in.readBundle(AdapterResponse.class.getClassLoader()));
        }

        @Override
        public AdapterResponse[] newArray(int size) {
            return new AdapterResponse[size];
        }
    };

    public final String adapterClassName;
    public final long latencyMillis;
    public final Bundle credentials;

    public AdapterResponse(String adapterClassName, long latencyMillis, Bundle credentials) {
        this.adapterClassName = adapterClassName;
        this.latencyMillis = latencyMillis;
        this.credentials = credentials;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adapterClassName);
        dest.writeLong(latencyMillis);
        dest.writeBundle(credentials);
    }
}
