// Stand-in for the ads SDK's shrunk string splitter's strategy: the iterator over a sequence's parts.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public interface EE {
    Iterator i(Zu splitter, CharSequence sequence);
}
