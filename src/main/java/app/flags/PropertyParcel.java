/*
 * Carries one set of final fields (named strings, timestamps, counts and switches) and writes them
 * into an Android Parcel. Two constructors fill the fields: the first tidies its input and leaves
 * two fields at defaults, while the second copies every argument as given. writeToParcel tags each
 * value with a fixed field number, between an opening call and a closing call that share a start
 * position.
 */
package app.flags;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.exoplayer2.ui.j_2;

import java.util.ArrayList;
import java.util.List;

public final class PropertyParcel extends R4.a_2 {
    /**
     * Parcelable requires this static CREATOR for rebuilding instances from a Parcel; here it
     * comes from K4.e_2 built with 22.
     */
    public static final Parcelable.Creator<PropertyParcel> CREATOR = new K4.e_2(22);

    public final String name;

    /**
     * The second constructor stores any string here, empty included; only the first constructor
     * maps empty to null.
     */
    public final String origin;

    public final String domain;

    public final long createdTime;

    public final String tag;

    public final long timestamp;

    public final long durationMillis;

    public final String label;

    public final boolean active;

    public final boolean visible;

    public final String payload;

    /**
     * Always 0 from the first constructor, which takes no such argument; only the second
     * constructor can set another value.
     */
    public final long timeToLive;

    public final long triggerTime;

    public final int count;

    public final boolean isRepeatable;

    public final boolean isCached;

    public final String triggerEventName;

    /**
     * Boxed so it can be null, meaning absent; writeToParcel then writes nothing at all for field
     * 21.
     */
    public final Boolean flag;

    public final long durationMillis2;

    public final List triggerEvents;

    /**
     * Like timeToLive, only the second constructor can give this a non-null value.
     */
    public final String contextTag;

    public final String contextName;

    public final String triggerEventParams;

    public final String timedOutEventName;

    public final boolean isExpired;

    public final long timedOutTime;

    // An empty origin is stored as null; timeToLive and contextTag start unset.
    public PropertyParcel(String name, String origin, String domain, long createdTime,
                          String tag, long timestamp, long durationMillis, String label,
                          boolean active, boolean visible, String payload, long triggerTime,
                          int count, boolean isRepeatable, boolean isCached, String triggerEventName,
                          Boolean flag, long durationMillis2, List triggerEvents,
                          String contextName, String triggerEventParams, String timedOutEventName,
                          boolean isExpired, long timedOutTime) {
        j_2.r(name);
        this.name = name;
        // TextUtils.isEmpty is true for both null and "", so either becomes null, while "x" is
        // kept as "x".
        this.origin = true == TextUtils.isEmpty(origin) ? null : origin;
        this.domain = domain;
        this.createdTime = createdTime;
        this.tag = tag;
        this.timestamp = timestamp;
        this.durationMillis = durationMillis;
        this.label = label;
        this.active = active;
        this.visible = visible;
        this.payload = payload;
        this.timeToLive = 0L;
        this.triggerTime = triggerTime;
        this.count = count;
        this.isRepeatable = isRepeatable;
        this.isCached = isCached;
        this.triggerEventName = triggerEventName;
        this.flag = flag;
        this.durationMillis2 = durationMillis2;
        this.triggerEvents = triggerEvents;
        this.contextTag = null;
        this.contextName = contextName;
        this.triggerEventParams = triggerEventParams;
        this.timedOutEventName = timedOutEventName;
        this.isExpired = isExpired;
        this.timedOutTime = timedOutTime;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // startPos from this opening call is passed to Y0 at the end, so every field write must
        // stay between the two calls.
        int startPos = j_2.O0(parcel, 20293);
        j_2.I0(parcel, 2, this.name);
        j_2.I0(parcel, 3, this.origin);
        j_2.I0(parcel, 4, this.domain);
        j_2.I0(parcel, 5, this.tag);
        // Each primitive is written right after a b1 call carrying its field number and a size: 8
        // for longs, 4 for ints and booleans. Keep each pair together and the size matched to the
        // write that follows it.
        j_2.b1(parcel, 6, 8);
        parcel.writeLong(this.timestamp);
        j_2.b1(parcel, 7, 8);
        parcel.writeLong(this.durationMillis);
        j_2.I0(parcel, 8, this.label);
        j_2.b1(parcel, 9, 4);
        // Booleans go out as ints, 1 for true and 0 for false.
        parcel.writeInt(this.active ? 1 : 0);
        j_2.b1(parcel, 10, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        j_2.b1(parcel, 11, 8);
        parcel.writeLong(this.createdTime);
        j_2.I0(parcel, 12, this.payload);
        j_2.b1(parcel, 13, 8);
        parcel.writeLong(this.timeToLive);
        j_2.b1(parcel, 14, 8);
        parcel.writeLong(this.triggerTime);
        j_2.b1(parcel, 15, 4);
        parcel.writeInt(this.count);
        j_2.b1(parcel, 16, 4);
        parcel.writeInt(this.isRepeatable ? 1 : 0);
        // Numbers 17 and 20 are never written, so the sequence jumps from 16 to 18 and later from
        // 19 to 21 or 22.
        j_2.b1(parcel, 18, 4);
        parcel.writeInt(this.isCached ? 1 : 0);
        j_2.I0(parcel, 19, this.triggerEventName);
        Boolean bool = this.flag;
        // A null flag skips both the b1 call and the int, leaving no trace of field 21.
        if (bool != null) {
            j_2.b1(parcel, 21, 4);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        j_2.b1(parcel, 22, 8);
        parcel.writeLong(this.durationMillis2);
        j_2.K0(parcel, 23, this.triggerEvents);
        j_2.I0(parcel, 24, this.contextTag);
        j_2.I0(parcel, 25, this.contextName);
        j_2.I0(parcel, 26, this.triggerEventParams);
        j_2.I0(parcel, 27, this.timedOutEventName);
        j_2.b1(parcel, 28, 4);
        parcel.writeInt(this.isExpired ? 1 : 0);
        j_2.b1(parcel, 29, 8);
        parcel.writeLong(this.timedOutTime);
        j_2.Y0(parcel, startPos);
    }

    /**
     * Takes every field, including timeToLive and contextTag, in a different order from the first
     * constructor: createdTime comes tenth rather than fourth. It makes no call on name and does
     * not turn an empty origin into null.
     */
    public PropertyParcel(String name, String origin, String domain, String tag, long timestamp,
                          long durationMillis, String label, boolean active, boolean visible,
                          long createdTime, String payload, long timeToLive, long triggerTime, int count,
                          boolean isRepeatable, boolean isCached, String triggerEventName, Boolean flag,
                          long durationMillis2, ArrayList triggerEvents, String contextTag,
                          String contextName, String triggerEventParams, String timedOutEventName,
                          boolean isExpired, long timedOutTime) {
        this.name = name;
        this.origin = origin;
        this.domain = domain;
        this.createdTime = createdTime;
        this.tag = tag;
        this.timestamp = timestamp;
        this.durationMillis = durationMillis;
        this.label = label;
        this.active = active;
        this.visible = visible;
        this.payload = payload;
        this.timeToLive = timeToLive;
        this.triggerTime = triggerTime;
        this.count = count;
        this.isRepeatable = isRepeatable;
        this.isCached = isCached;
        this.triggerEventName = triggerEventName;
        this.flag = flag;
        this.durationMillis2 = durationMillis2;
        this.triggerEvents = triggerEvents;
        this.contextTag = contextTag;
        this.contextName = contextName;
        this.triggerEventParams = triggerEventParams;
        this.timedOutEventName = timedOutEventName;
        this.isExpired = isExpired;
        this.timedOutTime = timedOutTime;
    }
}
