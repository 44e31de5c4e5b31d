// Stand-in for Play services' safe-parcelable base: a parcelable written in the safe-parcel
// format (see j_2's writer and SafeParcelReader).
package safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
