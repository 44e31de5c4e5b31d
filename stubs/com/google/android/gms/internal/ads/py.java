// Stand-in for the ads SDK's initialisation status under its shrunk name: d() maps each adapter's
// class name to its status.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface py {
    Map d();
}
