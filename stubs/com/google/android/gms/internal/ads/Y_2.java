// Stand-in for the ads SDK's shrunk playback configuration type.
package com.google.android.gms.internal.ads;

public class Y_2 {
}
