// Stand-in for the ads SDK's shrunk app event listener interface (no ad sends app events here).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface ab_2 extends IInterface {
}
