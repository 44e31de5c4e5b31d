// Stand-in for the ads SDK's shrunk adapter status parcel: one mediation adapter's state after
// initialisation.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import adinit.AdapterStatus;

/**
 * Parcels one adapter's name, ready flag, latency and description; createFromParcel must read them
 * in writeToParcel's order, ready as 0 or 1.
 */
public final class aa_2 implements Parcelable, AdapterStatus {
    public static final Parcelable.Creator<aa_2> CREATOR = new Parcelable.Creator<aa_2>() {
        @Override
        public aa_2 createFromParcel(Parcel in) {
            return new aa_2(in.readString(), in.readInt() != 0, in.readInt(), in.readString());
        }

        @Override
        public aa_2[] newArray(int size) {
            return new aa_2[size];
        }
    };

    public final String adapterClass;
    public final boolean ready;
    public final int latencyMillis;
    public final String description;

    public aa_2(String adapterClass, boolean ready, int latencyMillis, String description) {
        this.adapterClass = adapterClass;
        this.ready = ready;
        this.latencyMillis = latencyMillis;
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public int latency() {
        return latencyMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adapterClass);
        dest.writeInt(ready ? 1 : 0);
        dest.writeInt(latencyMillis);
        dest.writeString(description);
    }
}
