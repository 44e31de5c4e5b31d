// Stand-in for the ads SDK's video controller interface: what a video ad's player answers.
package ads.client;

import android.os.IInterface;

public interface VideoController extends IInterface {
    void play();

    void pause();

    void mute(boolean muted);

    boolean isMuted();

    int getPlaybackState();

    float getAspectRatio();

    float getCurrentTime();

    float getDuration();

    void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    VideoLifecycleCallbacks getVideoLifecycleCallbacks();

    boolean isCustomControlsEnabled();

    boolean isClickToExpandEnabled();

    void stop();
}
