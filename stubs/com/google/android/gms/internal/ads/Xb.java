// Stand-in for an ads SDK shrunk type that an ad callback can be handed; nothing here makes one.
package com.google.android.gms.internal.ads;

public final class Xb {
}
