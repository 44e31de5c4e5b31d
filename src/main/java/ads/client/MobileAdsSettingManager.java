/*
 * Declares the eighteen calls of the mobile ads settings interface. MobileAdsSettingManagerProxy
 * implements them by sending numbered codes, and MobileAdsSettingManagerStub receives those codes
 * in b4 and calls the matching method on a concrete subclass.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.ab_2;
import com.google.android.gms.internal.ads.fa_2;

import java.util.List;

import wrapper.IObjectWrapper;

public interface MobileAdsSettingManager extends IInterface {
   void setInitializationCallback(fa_2 callback);

   void setAppId(String appId);

   void setRequestAgent(String requestAgent);

   void setAppMuted(boolean muted);

   void setAdListener(ab_2 listener);

   void initialize();

   void setCompatibilityMode(boolean enabled);

   void setAppVersion(String appVersion);

   float getVolume();

   void setSettings(AppSettingsParcel settings);

   String getVersionString();

   void setAdInspectorClosedListener(OnAdInspectorClosedListener listener);

   /**
    * The proxy builds this list from the reply with aa_2.CREATOR, so its elements are aa_2
    * objects.
    */
   List getAdapterStatuses();

   void openAdInspector(IObjectWrapper wrapper, String adUnitId);

   void setVolume(float volume);

   void openDebugMenu();

   boolean isAppMuted();

   void setInitializationProperties(IObjectWrapper wrapper, String value);
}
