// Stand-in for the ads SDK's MediationExtrasParcel, a part of an ad request that the app never sets (so it
// carries nothing here).
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediationExtrasParcel implements Parcelable {
    public static final Parcelable.Creator<MediationExtrasParcel> CREATOR = new Parcelable.Creator<MediationExtrasParcel>() {
        @Override
        public MediationExtrasParcel createFromParcel(Parcel in) {
            return new MediationExtrasParcel();
        }

        @Override
        public MediationExtrasParcel[] newArray(int size) {
            return new MediationExtrasParcel[size];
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
