// Stand-in for the measurement SDK's shrunk creator of its safe parcels; kind 22 reads a user
// property's parcel.
package K4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.flags.PropertyParcel;
import safeparcel.SafeParcelReader;

public final class e_2 implements Parcelable.Creator {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Only kind 22 is read in this stub, and every other kind throws; the SDK's own creator
        // builds the parcel that belongs to each kind it serves.
        if (kind != 22) {
            throw new IllegalStateException("No parcel of kind " + kind);
        }
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null, origin = null, domain = null, tag = null, label = null, payload = null,
                triggerEventName = null, contextTag = null, contextName = null, triggerEventParams = null,
                timedOutEventName = null;
        long timestamp = 0L, durationMillis = 0L, createdTime = 0L, timeToLive = 0L, triggerTime = 0L,
                durationMillis2 = 0L, timedOutTime = 0L;
        boolean active = false, visible = false, isRepeatable = false, isCached = false, isExpired = false;
        int count = 0;
        Boolean flag = null;
        ArrayList triggerEvents = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: name = SafeParcelReader.createString(parcel, header); break;
                case 3: origin = SafeParcelReader.createString(parcel, header); break;
                case 4: domain = SafeParcelReader.createString(parcel, header); break;
                case 5: tag = SafeParcelReader.createString(parcel, header); break;
                case 6: timestamp = SafeParcelReader.readLong(parcel, header); break;
                case 7: durationMillis = SafeParcelReader.readLong(parcel, header); break;
                case 8: label = SafeParcelReader.createString(parcel, header); break;
                case 9: active = SafeParcelReader.readBoolean(parcel, header); break;
                case 10: visible = SafeParcelReader.readBoolean(parcel, header); break;
                case 11: createdTime = SafeParcelReader.readLong(parcel, header); break;
                case 12: payload = SafeParcelReader.createString(parcel, header); break;
                case 13: timeToLive = SafeParcelReader.readLong(parcel, header); break;
                case 14: triggerTime = SafeParcelReader.readLong(parcel, header); break;
                case 15: count = SafeParcelReader.readInt(parcel, header); break;
                case 16: isRepeatable = SafeParcelReader.readBoolean(parcel, header); break;
                case 18: isCached = SafeParcelReader.readBoolean(parcel, header); break;
                case 19: triggerEventName = SafeParcelReader.createString(parcel, header); break;
                case 21: flag = SafeParcelReader.readBoolean(parcel, header); break;
                case 22: durationMillis2 = SafeParcelReader.readLong(parcel, header); break;
                case 23: triggerEvents = SafeParcelReader.createStringList(parcel, header); break;
                case 24: contextTag = SafeParcelReader.createString(parcel, header); break;
                case 25: contextName = SafeParcelReader.createString(parcel, header); break;
                case 26: triggerEventParams = SafeParcelReader.createString(parcel, header); break;
                case 27: timedOutEventName = SafeParcelReader.createString(parcel, header); break;
                case 28: isExpired = SafeParcelReader.readBoolean(parcel, header); break;
                case 29: timedOutTime = SafeParcelReader.readLong(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PropertyParcel(name, origin, domain, tag, timestamp, durationMillis, label, active, visible,
                createdTime, payload, timeToLive, triggerTime, count, isRepeatable, isCached, triggerEventName, flag,
                durationMillis2, triggerEvents, contextTag, contextName, triggerEventParams, timedOutEventName,
                isExpired, timedOutTime);
    }

    @Override
    public Object[] newArray(int size) {
        // Always a PropertyParcel array here, whatever the kind, whereas the SDK's creator picks
        // the array type by kind.
        return new PropertyParcel[size];
    }
}
