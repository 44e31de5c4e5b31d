// Stand-in for the ads SDK's shrunk initialisation callback interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface fa_2 extends IInterface {
}
