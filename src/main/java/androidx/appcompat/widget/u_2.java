/*
 * Builds one FontRequest when constructed, naming the provider authority and package with the
 * given query; getRequest returns that same object each time.
 */
package androidx.appcompat.widget;

import androidx.core.provider.FontRequest;

import java.util.Collections;
import java.util.List;

/**
 * A downloadable font's request by name (query), to the Google fonts provider; hands on to
 * AndroidX's FontRequest. No provider certificates ship with the app, so only a provider that
 * the device trusts without them answers.
 */
public final class u_2 {
    public final FontRequest request;

    public u_2(String query) {
        // The list is immutable, so nothing can add a certificate later.
        List<List<byte[]>> certificates = Collections.emptyList();
        this.request = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", query, certificates);
    }

    public FontRequest getRequest() {
        return request;
    }
}
