/*
 * Receives settings calls on the service side and dispatches them to the abstract
 * MobileAdsSettingManager methods that a subclass implements. b4 switches on the incoming code and
 * reads the arguments from data in the same order the proxy writes them. Where a case has
 * arguments, it calls x5_2.b(data) after reading them and before invoking the method. Every
 * handled case writes the no-exception marker to reply before any return value and returns true;
 * an unknown code returns false.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.Ya_2;
import com.google.android.gms.internal.ads.ab_2;
import com.google.android.gms.internal.ads.da_2;
import com.google.android.gms.internal.ads.fa_2;
import com.google.android.gms.internal.ads.w5_2;
import com.google.android.gms.internal.ads.x5_2;

import java.util.List;

import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

public abstract class MobileAdsSettingManagerStub extends w5_2
		implements
			MobileAdsSettingManager {
	public MobileAdsSettingManagerStub() {
		super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
	}

	@Override
	public final boolean b4(int code, Parcel data, Parcel reply) {
		boolean result;
		OnAdInspectorClosedListener closedListener;
		switch (code) {
			case 1 :
				this.initialize();
				reply.writeNoException();
				result = true;
				break;
			case 2 :
				float volume = data.readFloat();
				x5_2.b(data);
				this.setVolume(volume);
				reply.writeNoException();
				result = true;
				break;
			case 3 :
				String appVersion = data.readString();
				x5_2.b(data);
				this.setAppVersion(appVersion);
				reply.writeNoException();
				result = true;
				break;
			case 4 :
				boolean muted = x5_2.f(data);
				x5_2.b(data);
				this.setAppMuted(muted);
				reply.writeNoException();
				result = true;
				break;
			case 5 :
				IObjectWrapper propertiesWrapper = ObjectWrapper.asInterface(data.readStrongBinder());
				String propertiesValue = data.readString();
				x5_2.b(data);
				this.setInitializationProperties(propertiesWrapper, propertiesValue);
				reply.writeNoException();
				result = true;
				break;
			case 6 :
				String adUnitId = data.readString();
				IObjectWrapper inspectorWrapper = ObjectWrapper.asInterface(data.readStrongBinder());
				x5_2.b(data);
				this.openAdInspector(inspectorWrapper, adUnitId);
				reply.writeNoException();
				result = true;
				break;
			case 7 :
				float currentVolume = this.getVolume();
				reply.writeNoException();
				reply.writeFloat(currentVolume);
				result = true;
				break;
			case 8 :
				boolean appMuted = this.isAppMuted();
				reply.writeNoException();
				// Booleans are returned as the int 1 or 0, after the marker.
				reply.writeInt(appMuted ? 1 : 0);
				result = true;
				break;
			case 9 :
				String versionString = this.getVersionString();
				reply.writeNoException();
				reply.writeString(versionString);
				result = true;
				break;
			case 10 :
				String appId = data.readString();
				x5_2.b(data);
				this.setAppId(appId);
				reply.writeNoException();
				result = true;
				break;
			case 11 :
				// Unlike cases 12 and 16, this listener is turned into an interface by Ya_2.c4
				// rather than by an inline lookup.
				ab_2 adListener = Ya_2
						.c4(data.readStrongBinder());
				x5_2.b(data);
				this.setAdListener(adListener);
				reply.writeNoException();
				result = true;
				break;
			case 12 :
				IBinder callbackBinder = data.readStrongBinder();
				fa_2 callback;
				// A null binder yields a null callback, which is passed on to
				// setInitializationCallback unchanged.
				if (callbackBinder == null) {
					callback = null;
				} else {
					IInterface callbackInterface;
					// When the binder lives in this process, queryLocalInterface returns the local
					// object and it is used directly. Otherwise the binder is wrapped in a da_2
					// with the same descriptor and offset 0.
					callbackInterface = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");

					if (callbackInterface instanceof fa_2) {
						callback = (fa_2) callbackInterface;
					} else {
						callback = new da_2(callbackBinder,
								"com.google.android.gms.ads.internal.initialization.IInitializationCallback", 0);
					}
				}

				x5_2.b(data);
				this.setInitializationCallback(callback);
				reply.writeNoException();
				result = true;
				break;
			case 13 :
				List adapterStatuses = this.getAdapterStatuses();
				reply.writeNoException();
				// Pairs with createTypedArrayList(aa_2.CREATOR) in the proxy's getAdapterStatuses.
				reply.writeTypedList(adapterStatuses);
				result = true;
				break;
			case 14 :
				// The settings object is rebuilt from data using AppSettingsParcel.CREATOR before
				// the trailing x5_2.b call.
				AppSettingsParcel settings = (AppSettingsParcel) x5_2.a(data, AppSettingsParcel.CREATOR);
				x5_2.b(data);
				this.setSettings(settings);
				reply.writeNoException();
				result = true;
				break;
			case 15 :
				this.openDebugMenu();
				reply.writeNoException();
				result = true;
				break;
			case 16 :
				IBinder listenerBinder = data.readStrongBinder();
				if (listenerBinder == null) {
					closedListener = null;
				} else {
					// Same pattern as case 12: a local OnAdInspectorClosedListener is used as is,
					// and a remote binder is wrapped in an OnAdInspectorClosedListenerProxy.
					IInterface listenerInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
					if (listenerInterface instanceof OnAdInspectorClosedListener) {
						closedListener = (OnAdInspectorClosedListener) listenerInterface;
					} else {
						closedListener = new OnAdInspectorClosedListenerProxy(listenerBinder,
								"com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener", 0);
					}
				}

				x5_2.b(data);
				this.setAdInspectorClosedListener(closedListener);
				reply.writeNoException();
				result = true;
				break;
			case 17 :
				boolean compatibilityMode = x5_2.f(data);
				x5_2.b(data);
				this.setCompatibilityMode(compatibilityMode);
				reply.writeNoException();
				result = true;
				break;
			case 18 :
				String requestAgent = data.readString();
				x5_2.b(data);
				this.setRequestAgent(requestAgent);
				reply.writeNoException();
				result = true;
				break;
			default :
				// Returning false leaves the code unhandled by this class.
				result = false;
		}

		return result;
	}
}
