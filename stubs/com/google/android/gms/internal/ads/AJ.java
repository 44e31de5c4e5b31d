// Stand-in for the ads SDK's shrunk factory: a provider that builds its value.
package com.google.android.gms.internal.ads;

public interface AJ extends IJ {
}
