// Stand-in for the ads SDK's shrunk native ad view delegate creator interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface U8_2 extends IInterface {
}
