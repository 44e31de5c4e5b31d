// Stand-in for the ads SDK's shrunk overlay creator interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface jc extends IInterface {
}
