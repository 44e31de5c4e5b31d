// Stand-in for the ads SDK's shrunk player component factory: a video output of a size and a
// playback configuration.
package com.google.android.gms.internal.ads;

public interface N_2 {
    e0_2 x(int width, int height);

    void w(Y_2 config);
}
