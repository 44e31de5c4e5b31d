// Stand-in for the ads SDK's settings parcel: the request configuration's tags, sent to the
// settings manager.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import ads.config.RequestConfig;

public final class AppSettingsParcel implements Parcelable {
    public static final Parcelable.Creator<AppSettingsParcel> CREATOR = new Parcelable.Creator<AppSettingsParcel>() {
        @Override
        public AppSettingsParcel createFromParcel(Parcel in) {
            return new AppSettingsParcel(in.readInt(), in.readInt());
        }

        @Override
        public AppSettingsParcel[] newArray(int size) {
            return new AppSettingsParcel[size];
        }
    };

    public final int childDirectedTag;
    public final int underAgeTag;

    public AppSettingsParcel(RequestConfig config) {
        this(config.childDirectedTag, config.underAgeTag);
    }

    public AppSettingsParcel(int childDirectedTag, int underAgeTag) {
        this.childDirectedTag = childDirectedTag;
        this.underAgeTag = underAgeTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(childDirectedTag);
        dest.writeInt(underAgeTag);
    }
}
