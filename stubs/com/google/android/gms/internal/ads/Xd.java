// Stand-in for the ads SDK's shrunk signal generator creator interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface Xd extends IInterface {
}
