/*
 * Client-side VideoController that turns each call into a request parcel under a fixed code,
 * matching the cases of VideoControllerStub's switch. Commands use k3 and read nothing back.
 * Queries read their answer from the reply parcel M2 returns and recycle it.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.v5;
import com.google.android.gms.internal.ads.x5_2;

public final class VideoControllerProxy
        extends v5
        implements VideoController {
  public VideoControllerProxy(IBinder iBinder) {
    super(iBinder,
            "com.google.android.gms.ads.internal.client.IVideoController",
            0);
  }

  @Override
  public final void setVideoLifecycleCallbacks(
          VideoLifecycleCallbacks callbacks) {
    Parcel parcel = V();
    // Sent as code 8; the stub reads this back as a strong binder and resolves it to a local
    // implementation or a VideoLifecycleCallbacksProxy.
    x5_2.e(parcel, callbacks);
    k3(parcel, 8);
  }


  @Override
  public final float getDuration() {
    throw null;
  }


  @Override
  public final float getCurrentTime() {
    throw null;
  }


  @Override
  public final float getAspectRatio() {
    throw null;
  }


  @Override
  public final VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
    VideoLifecycleCallbacks videoLifecycleCallbacks;
    Parcel parcel2 = M2(V(), 11);
    IBinder iBinder = parcel2.readStrongBinder();

    // A null binder gives null; otherwise queryLocalInterface supplies an in-process
    // implementation when there is one, and a remote binder is wrapped in
    // VideoLifecycleCallbacksProxy.
    if (iBinder == null) {
      videoLifecycleCallbacks = null;
    } else {
      IInterface iInterface1 =
              iBinder.queryLocalInterface(
                      "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");


      if (iInterface1 instanceof VideoLifecycleCallbacks) {
        videoLifecycleCallbacks = (VideoLifecycleCallbacks) iInterface1;
      } else {
        videoLifecycleCallbacks = new VideoLifecycleCallbacksProxy(iBinder);
      }
    }
    parcel2.recycle();
    return videoLifecycleCallbacks;
  }

  @Override
  public final void play() {
    k3(V(), 1);
  }

  @Override
  public final void pause() {
    k3(V(), 2);
  }

  @Override
  public final void mute(boolean muted) {
    Parcel parcel = V();
    // The flag travels as 1 or 0 under code 3.
    parcel.writeInt(muted ? 1 : 0);
    k3(parcel, 3);
  }

  @Override
  public final boolean isMuted() {
    Parcel reply = M2(V(), 4);
    boolean muted = x5_2.f(reply);
    reply.recycle();
    return muted;
  }

  @Override
  public final int getPlaybackState() {
    Parcel reply = M2(V(), 5);
    // The state is returned as the raw int the stub wrote for code 5; its values are not
    // interpreted here.
    int state = reply.readInt();
    reply.recycle();
    return state;
  }

  @Override
  public final boolean isCustomControlsEnabled() {
    Parcel reply = M2(V(), 10);
    boolean enabled = x5_2.f(reply);
    reply.recycle();
    return enabled;
  }

  @Override
  public final boolean isClickToExpandEnabled() {
    Parcel reply = M2(V(), 12);
    boolean enabled = x5_2.f(reply);
    reply.recycle();
    return enabled;
  }

  @Override
  public final void stop() {
    k3(V(), 13);
  }
}
