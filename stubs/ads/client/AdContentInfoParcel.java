// Stand-in for the ads SDK's AdContentInfoParcel, a part of an ad request that the app never sets (so it
// carries nothing here).
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdContentInfoParcel implements Parcelable {
    public static final Parcelable.Creator<AdContentInfoParcel> CREATOR = new Parcelable.Creator<AdContentInfoParcel>() {
        @Override
        public AdContentInfoParcel createFromParcel(Parcel in) {
            return new AdContentInfoParcel();
        }

        @Override
        public AdContentInfoParcel[] newArray(int size) {
            return new AdContentInfoParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
