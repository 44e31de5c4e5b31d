/*
 * Implements MobileAdsSettingManager over an IBinder. Each call takes a fresh parcel from V() and
 * writes its arguments into it. Calls with no result pass that parcel and a code to k3, while
 * getters pass it to M2, read the value from the returned reply and then recycle the reply. Each
 * code equals the case number in MobileAdsSettingManagerStub.b4 that reads the same arguments and
 * calls the same method, so codes and write order must change together on both sides.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.aa_2;
import com.google.android.gms.internal.ads.ab_2;
import com.google.android.gms.internal.ads.fa_2;
import com.google.android.gms.internal.ads.v5;
import com.google.android.gms.internal.ads.x5_2;

import java.util.ArrayList;
import java.util.List;

import wrapper.IObjectWrapper;

public final class MobileAdsSettingManagerProxy extends v5 implements MobileAdsSettingManager {
   public MobileAdsSettingManagerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager", 0);
   }

   @Override
   public final void setInitializationCallback(fa_2 callback) {
      Parcel data = this.V();
      x5_2.e(data, callback);
      // Under code 12 the stub reads the callback binder back and turns it into an
      // IInitializationCallback.
      this.k3(data, 12);
   }

   @Override
   public final void setRequestAgent(String requestAgent) {
      Parcel data = this.V();
      data.writeString(requestAgent);
      this.k3(data, 18);
   }

   @Override
   public final void setAdListener(ab_2 listener) {
      Parcel data = this.V();
      x5_2.e(data, listener);
      this.k3(data, 11);
   }

   @Override
   public final void initialize() {
      this.k3(this.V(), 1);
   }

   @Override
   public final void setSettings(AppSettingsParcel settings) {
      Parcel data = this.V();
      x5_2.c(data, settings);
      this.k3(data, 14);
   }

   @Override
   public final List getAdapterStatuses() {
      Parcel reply = this.M2(this.V(), 13);
      // The list must be built before recycle; the stub sends it with writeTypedList under code
      // 13.
      ArrayList statuses = reply.createTypedArrayList(aa_2.CREATOR);
      reply.recycle();
      return statuses;
   }

   @Override
   public final void openAdInspector(IObjectWrapper wrapper, String adUnitId) {
      Parcel data = this.V();
      // The ad unit id is written before the wrapper because stub case 6 reads the string first,
      // the reverse of the order used by setInitializationProperties.
      data.writeString(adUnitId);
      x5_2.e(data, wrapper);
      this.k3(data, 6);
   }

   @Override
   public final void setAppId(String appId) {
      Parcel data = this.V();
      data.writeString(appId);
      this.k3(data, 10);
   }

   @Override
   public final void setAppMuted(boolean muted) {
      Parcel data = this.V();
      // Booleans travel as the int 1 or 0, and stub cases 4 and 17 read them with x5_2.f.
      data.writeInt(muted ? 1 : 0);
      this.k3(data, 4);
   }

   @Override
   public final void setCompatibilityMode(boolean enabled) {
      Parcel data = this.V();
      data.writeInt(enabled ? 1 : 0);
      this.k3(data, 17);
   }

   @Override
   public final void setAppVersion(String appVersion) {
      Parcel data = this.V();
      data.writeString(appVersion);
      this.k3(data, 3);
   }

   @Override
   public final float getVolume() {
      Parcel reply = this.M2(this.V(), 7);
      float volume = reply.readFloat();
      reply.recycle();
      return volume;
   }

   @Override
   public final String getVersionString() {
      Parcel reply = this.M2(this.V(), 9);
      String version = reply.readString();
      reply.recycle();
      return version;
   }

   @Override
   public final void setAdInspectorClosedListener(OnAdInspectorClosedListener listener) {
      Parcel data = this.V();
      x5_2.e(data, listener);
      this.k3(data, 16);
   }

   @Override
   public final void setVolume(float volume) {
      Parcel data = this.V();
      data.writeFloat(volume);
      this.k3(data, 2);
   }

   @Override
   public final void openDebugMenu() {
      this.k3(this.V(), 15);
   }

   @Override
   public final boolean isAppMuted() {
      Parcel reply = this.M2(this.V(), 8);
      // Stub case 8 writes the flag as 1 or 0 after the no-exception marker.
      boolean muted = x5_2.f(reply);
      reply.recycle();
      return muted;
   }

   @Override
   public final void setInitializationProperties(IObjectWrapper wrapper, String value) {
      Parcel data = this.V();
      // The wrapper goes first and then the string, matching the read order of stub case 5.
      x5_2.e(data, wrapper);
      data.writeString(value);
      this.k3(data, 5);
   }
}
