// Stand-in for the ads SDK's shrunk video frame processor factory type.
package com.google.android.gms.internal.ads;

public interface Jg {
}
