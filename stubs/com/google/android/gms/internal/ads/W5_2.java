// Stand-in for a shrunk class of the ads SDK: a loaded app-open ad, whose response info names the
// response.
package com.google.android.gms.internal.ads;

public final class W5_2 {
    private final Info info;

    public W5_2(String responseId) {
        this.info = new Info(responseId);
    }

    public Info a() {
        return info;
    }

    public static final class Info {
        private final String responseId;

        Info(String responseId) {
            this.responseId = responseId;
        }

        public String a() {
            return responseId;
        }
    }
}
