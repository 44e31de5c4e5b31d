/*
 * Receiving side of VideoController: asInterface resolves a binder to a local implementation or a
 * VideoControllerProxy, and the dispatcher maps codes 1 to 13 onto the interface methods. Commands
 * fall through to a shared writeNoException at the end. Queries write writeNoException and then
 * their value, and return early.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.w5_2;
import com.google.android.gms.internal.ads.x5_2;

public abstract class VideoControllerStub
        extends w5_2
        implements VideoController {

  public VideoControllerStub() {
    super("com.google.android.gms.ads.internal.client.IVideoController");
  }


  public static VideoController asInterface(IBinder binder) {
    // A null binder returns null instead of a proxy.
    if (binder == null)
      return null;
    IInterface iInterface1 = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
    if (iInterface1 instanceof VideoController) {
      return (VideoController) iInterface1;
    }
    return new VideoControllerProxy(binder);
  }


  @Override
  public final boolean b4(int code, Parcel parcel1, Parcel parcel2) throws RemoteException {
    int result;
    float value;
    switch (code) {
      default:
        // Unknown codes return false and leave the reply untouched.
        return false;
      case 13:
        stop();
        break;
      case 12: {
        // Booleans for codes 4, 10 and 12 are written as the int 1 or 0.
        result = isClickToExpandEnabled() ? 1 : 0;
        parcel2.writeNoException();
        ClassLoader classLoader = x5_2.a;
        parcel2.writeInt(result);
        return true;
      }
      case 11: {
        VideoLifecycleCallbacks callbacks = getVideoLifecycleCallbacks();
        parcel2.writeNoException();
        // The callbacks object goes out as a binder, which the proxy's getVideoLifecycleCallbacks
        // resolves back into an interface.
        x5_2.e(parcel2, callbacks);
        return true;
      }
      case 10: {
        result = isCustomControlsEnabled() ? 1 : 0;
        parcel2.writeNoException();
        ClassLoader classLoader = x5_2.a;
        parcel2.writeInt(result);
        return true;
      }
      case 9:
        // Codes 6, 7 and 9 answer with a float from the matching getter.
        value = getDuration();
        parcel2.writeNoException();
        parcel2.writeFloat(value);
        return true;
      case 8: {
        // Reads the binder the proxy's setVideoLifecycleCallbacks wrote: null stays null, an
        // in-process object is used as is, and anything else is wrapped in
        // VideoLifecycleCallbacksProxy before being passed on.
        IBinder binder = parcel1.readStrongBinder();
        VideoLifecycleCallbacks callbacks;
        if (binder == null) {
          callbacks = null;
        } else {
          IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
          if (iInterface instanceof VideoLifecycleCallbacks) {
            callbacks = (VideoLifecycleCallbacks) iInterface;
          } else {
            callbacks = new VideoLifecycleCallbacksProxy(binder);
          }
        }
        x5_2.b(parcel1);
        setVideoLifecycleCallbacks(callbacks);
        break;
      }
      case 7:
        value = getCurrentTime();
        parcel2.writeNoException();
        parcel2.writeFloat(value);
        return true;
      case 6:
        value = getAspectRatio();
        parcel2.writeNoException();
        parcel2.writeFloat(value);
        return true;
      case 5:
        result = getPlaybackState();
        parcel2.writeNoException();
        parcel2.writeInt(result);
        return true;
      case 4: {
        result = isMuted() ? 1 : 0;
        parcel2.writeNoException();
        ClassLoader classLoader = x5_2.a;
        parcel2.writeInt(result);
        return true;
      }
      case 3: {
        boolean muted = x5_2.f(parcel1);
        x5_2.b(parcel1);
        mute(muted);
        break;
      }
      case 2:
        pause();
        break;
      case 1:
        play();
        break;
    }
    // Shared reply for the command codes 1, 2, 3, 8 and 13, which write nothing but the
    // no-exception marker.
    parcel2.writeNoException();
    return true;
  }
}
