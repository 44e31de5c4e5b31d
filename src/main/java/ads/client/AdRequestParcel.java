/*
 * Holds one ad request as an immutable value that can be written to a Parcel. The constructor
 * fixes every field and replaces a null requestExtras, customTargeting or testDevices with an
 * empty Bundle or list, so those three are never null afterwards. publisherExtras and the other
 * references may stay null. matchesContent compares the content fields, equals adds startTime on
 * top, and writeToParcel emits the fields under ids 1 to 26.
 */
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.ui.j_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.BundleUtil;
import parcel.ParcelCreator;
import safeparcel.AbstractSafeParcelable;
import util.ObjectUtil;

public final class AdRequestParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<AdRequestParcel> CREATOR = new ParcelCreator(18);
   public final int versionCode;
   public final long timestamp;
   public final Bundle requestExtras;
   public final int requestType;
   public final List keywords;
   public final boolean isTestRequest;
   public final int orientation;
   public final boolean manualImpressions;
   public final String contentUrl;
   public final AdContentInfoParcel contentInfo;
   public final Location location;
   public final String requestUrl;
   public final Bundle customTargeting;
   public final Bundle publisherExtras;
   public final List adUnitTypes;
   public final String publisherId;
   public final String groupId;
   public final boolean hasSafeSearch;
   public final MediationExtrasParcel mediationExtras;
   public final int appMode;
   public final String pluginVersion;
   public final List testDevices;
   public final int connectionType;
   public final String sessionId;
   public final int ageBucket;
   public final long startTime;

   public AdRequestParcel(int parcelVersion, long timestamp, Bundle requestExtras, int requestType, List keywords, boolean isTestRequest, int orientation, boolean manualImpressions, String contentUrl, AdContentInfoParcel contentInfo, Location location, String requestUrl, Bundle customTargeting, Bundle publisherExtras, List adUnitTypes, String publisherId, String groupId, boolean hasSafeSearch, MediationExtrasParcel mediationExtras, int appMode, String pluginVersion, List testDevices, int connectionType, String sessionId, int ageBucket, long startTime) {
      this.versionCode = parcelVersion;
      this.timestamp = timestamp;
      // With a null replaced by an empty Bundle, later readers of requestExtras can call Bundle
      // methods without a null check.
      this.requestExtras = requestExtras == null ? new Bundle() : requestExtras;
      this.requestType = requestType;
      this.keywords = keywords;
      this.isTestRequest = isTestRequest;
      this.orientation = orientation;
      this.manualImpressions = manualImpressions;
      this.contentUrl = contentUrl;
      this.contentInfo = contentInfo;
      this.location = location;
      this.requestUrl = requestUrl;
      this.customTargeting = customTargeting == null ? new Bundle() : customTargeting;
      // Unlike customTargeting, publisherExtras is stored as given and may be null.
      this.publisherExtras = publisherExtras;
      this.adUnitTypes = adUnitTypes;
      this.publisherId = publisherId;
      this.groupId = groupId;
      this.hasSafeSearch = hasSafeSearch;
      this.mediationExtras = mediationExtras;
      this.appMode = appMode;
      this.pluginVersion = pluginVersion;
      // A non-null list is stored as given, not copied, so later changes to the caller's list show
      // through this field.
      this.testDevices = testDevices == null ? new ArrayList() : testDevices;
      this.connectionType = connectionType;
      this.sessionId = sessionId;
      this.ageBucket = ageBucket;
      this.startTime = startTime;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean equal;
      if (!(obj instanceof AdRequestParcel)) {
         equal = false;
      } else {
         AdRequestParcel other = (AdRequestParcel) obj;
         // Two requests that differ only in startTime match in content but are not equal.
         equal = this.matchesContent(obj) && this.startTime == other.startTime;
      }

      return equal;
   }

   /**
    * Compares every field except startTime and mediationExtras. Primitives use ==, Bundles use
    * BundleUtil.bundlesEqual, and the rest use ObjectUtil.equal.
    */
   public final boolean matchesContent(Object obj) {
      boolean matches;
      if (!(obj instanceof AdRequestParcel)) {
         matches = false;
      } else {
         AdRequestParcel other = (AdRequestParcel) obj;
         matches = this.versionCode == other.versionCode && this.timestamp == other.timestamp && BundleUtil.bundlesEqual(this.requestExtras, other.requestExtras) && this.requestType == other.requestType && ObjectUtil.equal(this.keywords, other.keywords) && this.isTestRequest == other.isTestRequest && this.orientation == other.orientation && this.manualImpressions == other.manualImpressions && ObjectUtil.equal(this.contentUrl, other.contentUrl) && ObjectUtil.equal(this.contentInfo, other.contentInfo) && ObjectUtil.equal(this.location, other.location) && ObjectUtil.equal(this.requestUrl, other.requestUrl) && BundleUtil.bundlesEqual(this.customTargeting, other.customTargeting) && BundleUtil.bundlesEqual(this.publisherExtras, other.publisherExtras) && ObjectUtil.equal(this.adUnitTypes, other.adUnitTypes) && ObjectUtil.equal(this.publisherId, other.publisherId) && ObjectUtil.equal(this.groupId, other.groupId) && this.hasSafeSearch == other.hasSafeSearch && this.appMode == other.appMode && ObjectUtil.equal(this.pluginVersion, other.pluginVersion) && ObjectUtil.equal(this.testDevices, other.testDevices) && this.connectionType == other.connectionType && ObjectUtil.equal(this.sessionId, other.sessionId) && this.ageBucket == other.ageBucket;
      }

      return matches;
   }

   @Override
   public final int hashCode() {
      // Hashes the fields that equals compares, except the Bundles, whose hashes are identity-based:
      // startTime is included and mediationExtras is left out.
      Object[] values = new Object[]{this.versionCode, this.timestamp, this.requestType, this.keywords, this.isTestRequest, this.orientation, this.manualImpressions, this.contentUrl, this.contentInfo, this.location, this.requestUrl, this.adUnitTypes, this.publisherId, this.groupId, this.hasSafeSearch, this.appMode, this.pluginVersion, this.testDevices, this.connectionType, this.sessionId, this.ageBucket, this.startTime};
      return Arrays.hashCode(values);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // The value returned here is handed back to Y0 at the end, bracketing all of the field
      // writes.
      int start = j_2.O0(dest, 20293);
      // Each int or boolean field is preceded by a b1 call with its field id and 4, and each long
      // by one with 8. The ids follow the constructor's parameter order from 1 to 26.
      j_2.b1(dest, 1, 4);
      dest.writeInt(this.versionCode);
      j_2.b1(dest, 2, 8);
      dest.writeLong(this.timestamp);
      j_2.E0(dest, 3, this.requestExtras);
      j_2.b1(dest, 4, 4);
      dest.writeInt(this.requestType);
      j_2.K0(dest, 5, this.keywords);
      j_2.b1(dest, 6, 4);
      // Booleans are written as the int 1 or 0.
      dest.writeInt(this.isTestRequest ? 1 : 0);
      j_2.b1(dest, 7, 4);
      dest.writeInt(this.orientation);
      j_2.b1(dest, 8, 4);
      dest.writeInt(this.manualImpressions ? 1 : 0);
      j_2.I0(dest, 9, this.contentUrl);
      // Object fields need no separate b1 call. contentInfo, location and mediationExtras go
      // through H0 with the write flags, strings through I0, lists through K0 and Bundles through
      // E0, each with its field id.
      j_2.H0(dest, 10, this.contentInfo, flags);
      j_2.H0(dest, 11, this.location, flags);
      j_2.I0(dest, 12, this.requestUrl);
      j_2.E0(dest, 13, this.customTargeting);
      j_2.E0(dest, 14, this.publisherExtras);
      j_2.K0(dest, 15, this.adUnitTypes);
      j_2.I0(dest, 16, this.publisherId);
      j_2.I0(dest, 17, this.groupId);
      j_2.b1(dest, 18, 4);
      dest.writeInt(this.hasSafeSearch ? 1 : 0);
      j_2.H0(dest, 19, this.mediationExtras, flags);
      j_2.b1(dest, 20, 4);
      dest.writeInt(this.appMode);
      j_2.I0(dest, 21, this.pluginVersion);
      j_2.K0(dest, 22, this.testDevices);
      j_2.b1(dest, 23, 4);
      dest.writeInt(this.connectionType);
      j_2.I0(dest, 24, this.sessionId);
      j_2.b1(dest, 25, 4);
      dest.writeInt(this.ageBucket);
      j_2.b1(dest, 26, 8);
      dest.writeLong(this.startTime);
      // Closes the block opened at start, so every field write must happen before this call.
      j_2.Y0(dest, start);
   }
}
