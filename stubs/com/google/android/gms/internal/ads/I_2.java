// Stand-in for the ads SDK's shrunk empty video output.
package com.google.android.gms.internal.ads;

public class I_2 implements e0_2 {
}
