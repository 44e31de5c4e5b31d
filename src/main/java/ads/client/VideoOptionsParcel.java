/*
 * Carries three video flags, copied from a VideoOptions or given directly, and writes them to a
 * Parcel.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.ui.j_2;

import options.VideoOptions;
import parcel.ParcelCreator;
import safeparcel.AbstractSafeParcelable;

public final class VideoOptionsParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<VideoOptionsParcel> CREATOR = new ParcelCreator(17);
   public final boolean startMuted;
   public final boolean customControlsRequested;
   public final boolean clickToExpandRequested;

   public VideoOptionsParcel(VideoOptions options) {
      this(options.startMuted, options.customControlsRequested, options.clickToExpandRequested);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int start = j_2.O0(dest, 20293);
      // Field ids start at 2, not 1. Each flag is preceded by a b1 call with its id and 4 and is
      // written as the int 1 or 0, all between the O0 call that returns start and the closing Y0.
      j_2.b1(dest, 2, 4);
      dest.writeInt(this.startMuted ? 1 : 0);
      j_2.b1(dest, 3, 4);
      dest.writeInt(this.customControlsRequested ? 1 : 0);
      j_2.b1(dest, 4, 4);
      dest.writeInt(this.clickToExpandRequested ? 1 : 0);
      j_2.Y0(dest, start);
   }

   public VideoOptionsParcel(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
      this.startMuted = startMuted;
      this.customControlsRequested = customControlsRequested;
      this.clickToExpandRequested = clickToExpandRequested;
   }
}
