// Stand-in for the ads SDK's shrunk offline utilities' creator interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface dc extends IInterface {
}
