// Stand-in for the ads SDK's shrunk digester; the app only creates one.
package com.google.android.gms.internal.ads;

public final class dr {
}
