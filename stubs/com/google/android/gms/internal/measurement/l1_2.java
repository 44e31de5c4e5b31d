// Stand-in for the measurement SDK's loader of its settings from a content provider, under its
// shrunk name: a is the resolver, b the provider's address, i the columns read (key, value).
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public final class l1_2 {
    public static final String[] i = {"key", "value"};
    public final ContentResolver a;
    public final Uri b;

    public l1_2(ContentResolver a, Uri b) {
        this.a = a;
        this.b = b;
    }
}
