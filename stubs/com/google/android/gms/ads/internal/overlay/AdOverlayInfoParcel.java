// Stand-in for the ads SDK's description of an ad overlay to open: its type, what a launcher
// overlay opens, the listeners told of it and the SDK's version info.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import app.webmessage.IntentParams;
import app.webmessage.LaunchCallback;

public final class AdOverlayInfoParcel implements Parcelable {
    /** Overlay type 4 opens the target that b describes. */
    public int W;
    public IntentParams b;
    public OverlayListener e;
    /** The ad's web view, when the overlay shows one. */
    public Object f;
    public ClickListener g0;
    public ActivityHolder j;
    public LaunchCallback w;
    public VersionInfo Y = new VersionInfo();

    public interface OverlayListener {
        void onOverlayAction();
    }

    public interface ClickListener {
        void A();
    }

    public interface ActivityHolder {
        Activity g();
    }

    public static final class VersionInfo {
        /** Whether the client library's own overlay is used. */
        public boolean j;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only W and Y.j, so the other fields do not survive a parcel, unlike the SDK,
        // which parcels every field.
        dest.writeInt(W);
        dest.writeInt(Y.j ? 1 : 0);
    }
}
