// Stand-in for the ads SDK's shrunk cached ad: g is its content URL, or null.
package com.google.android.gms.internal.ads;

public class Ch {
    public final String contentUrl;

    public Ch(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String g() {
        return contentUrl;
    }
}
