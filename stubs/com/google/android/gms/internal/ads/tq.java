// Stand-in for the ads SDK's application module under its shrunk name: it holds the application.
package com.google.android.gms.internal.ads;

import android.app.Application;

public final class tq {
    public final Application application;

    public tq(Application application) {
        this.application = application;
    }
}
