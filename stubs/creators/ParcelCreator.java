// Stand-in for the ads SDK's shrunk creator of its safe parcels; kind 12 reads an ad error.
package creators;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.client.AdErrorParcel;
import safeparcel.SafeParcelReader;

/**
 * Builds only kind 12, an ad error parcel read field by field from a safe-parcel object with
 * unknown field ids skipped; a creator of any other kind throws instead of reading.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 12) {
            throw new IllegalStateException("No parcel of kind " + kind);
        }
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        String domain = null;
        String message = null;
        AdErrorParcel cause = null;
        IBinder responseInfo = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    domain = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    cause = SafeParcelReader.createParcelable(parcel, header, AdErrorParcel.CREATOR);
                    break;
                case 5:
                    responseInfo = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdErrorParcel(code, domain, message, cause, responseInfo);
    }

    @Override
    public Object[] newArray(int size) {
        return new AdErrorParcel[size];
    }
}
