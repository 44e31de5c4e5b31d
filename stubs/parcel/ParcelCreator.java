// Stand-in for the ads SDK's shrunk creator of its safe parcels: kind 17 reads video options,
// kind 18 an ad request.
package parcel;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ads.client.AdContentInfoParcel;
import ads.client.AdRequestParcel;
import ads.client.MediationExtrasParcel;
import ads.client.VideoOptionsParcel;
import safeparcel.SafeParcelReader;

/**
 * Chooses by kind which safe parcel to read: 17 gives a VideoOptionsParcel and 18 an
 * AdRequestParcel, while createFromParcel throws IllegalStateException for any other kind. Each
 * reader walks the fields between the object header and its end, reading the known ids, passing
 * over unknown ones with skipUnknownField, and finishing with ensureAtEnd.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 17:
                return videoOptions(parcel);
            case 18:
                return adRequest(parcel);
            default:
                throw new IllegalStateException("No parcel of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 17 ? new VideoOptionsParcel[size] : new AdRequestParcel[size];
    }

    private static VideoOptionsParcel videoOptions(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean[] values = new boolean[3];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id >= 2 && id <= 4) {
                // Field ids 2, 3 and 4 fill slots 0, 1 and 2, the order of the VideoOptionsParcel
                // arguments. A field that is absent stays false.
                values[id - 2] = SafeParcelReader.readBoolean(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VideoOptionsParcel(values[0], values[1], values[2]);
    }

    private static AdRequestParcel adRequest(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0, requestType = 0, orientation = 0, appMode = 0, connectionType = 0, ageBucket = 0;
        long timestamp = 0L, startTime = 0L;
        boolean isTestRequest = false, manualImpressions = false, hasSafeSearch = false;
        Bundle requestExtras = null, customTargeting = null, publisherExtras = null;
        List keywords = null, adUnitTypes = null, testDevices = null;
        String contentUrl = null, requestUrl = null, publisherId = null, groupId = null, pluginVersion = null,
                sessionId = null;
        AdContentInfoParcel contentInfo = null;
        Location location = null;
        MediationExtrasParcel mediationExtras = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: versionCode = SafeParcelReader.readInt(parcel, header); break;
                case 2: timestamp = SafeParcelReader.readLong(parcel, header); break;
                case 3: requestExtras = SafeParcelReader.createBundle(parcel, header); break;
                case 4: requestType = SafeParcelReader.readInt(parcel, header); break;
                case 5: keywords = SafeParcelReader.createStringList(parcel, header); break;
                case 6: isTestRequest = SafeParcelReader.readBoolean(parcel, header); break;
                case 7: orientation = SafeParcelReader.readInt(parcel, header); break;
                case 8: manualImpressions = SafeParcelReader.readBoolean(parcel, header); break;
                case 9: contentUrl = SafeParcelReader.createString(parcel, header); break;
                case 10: contentInfo = SafeParcelReader.createParcelable(parcel, header, AdContentInfoParcel.CREATOR); break;
                case 11: location = SafeParcelReader.createParcelable(parcel, header, Location.CREATOR); break;
                case 12: requestUrl = SafeParcelReader.createString(parcel, header); break;
                case 13: customTargeting = SafeParcelReader.createBundle(parcel, header); break;
                case 14: publisherExtras = SafeParcelReader.createBundle(parcel, header); break;
                case 15: adUnitTypes = SafeParcelReader.createStringList(parcel, header); break;
                case 16: publisherId = SafeParcelReader.createString(parcel, header); break;
                case 17: groupId = SafeParcelReader.createString(parcel, header); break;
                case 18: hasSafeSearch = SafeParcelReader.readBoolean(parcel, header); break;
                case 19: mediationExtras = SafeParcelReader.createParcelable(parcel, header, MediationExtrasParcel.CREATOR); break;
                case 20: appMode = SafeParcelReader.readInt(parcel, header); break;
                case 21: pluginVersion = SafeParcelReader.createString(parcel, header); break;
                case 22: testDevices = SafeParcelReader.createStringList(parcel, header); break;
                case 23: connectionType = SafeParcelReader.readInt(parcel, header); break;
                case 24: sessionId = SafeParcelReader.createString(parcel, header); break;
                case 25: ageBucket = SafeParcelReader.readInt(parcel, header); break;
                case 26: startTime = SafeParcelReader.readLong(parcel, header); break;
                // Unknown ids are skipped, so the request still reads. A known id that appears
                // twice keeps the value read last.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdRequestParcel(versionCode, timestamp, requestExtras, requestType, keywords, isTestRequest,
                orientation, manualImpressions, contentUrl, contentInfo, location, requestUrl, customTargeting,
                publisherExtras, adUnitTypes, publisherId, groupId, hasSafeSearch, mediationExtras, appMode,
                pluginVersion, testDevices, connectionType, sessionId, ageBucket, startTime);
    }
}
