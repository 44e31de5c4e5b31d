// Stand-in for the data store library (Realm can't run on the JVM): builds the settings of a store.
// The module of model classes is the app's io.realm.DefaultRealmModuleMediator and the maker of Rx
// streams the app's app.telrodor.TelroDorFactory, both found by name as the store finds them.
package io.realm;

import android.content.Context;

import app.telrodor.TelroDorConfig;

import io.realm.internal.C_2;

import java.io.File;

public final class P_2 {
    private final File directory;
    public String name = "default.realm";
    /** The schema version. */
    public long c;
    /** The migration from older schema versions. */
    public RealmMigration d;
    /** Whether queries may run on the main thread. */
    public boolean e = true;
    /** Asked whether to compact the store on its first open. */
    public CompactOnLaunchCallback k;
    /** Whether write transactions may run on the main thread. */
    public boolean m;

    public P_2(Context context) {
        if (context == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        this.directory = context.getFilesDir();
    }

    /** The settings. */
    public Q_2 a() {
        C_2 mediator;
        try {
            mediator = (C_2) Class.forName("io.realm.DefaultRealmModuleMediator").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not find io.realm.DefaultRealmModuleMediator", e);
        }
        TelroDorConfig rxFactory;
        try {
            rxFactory = (TelroDorConfig) Class.forName("app.telrodor.TelroDorFactory").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            rxFactory = null;
        }
        return new Q_2(new File(directory, name).getAbsolutePath(), mediator, c, d, e, m, k, rxFactory);
    }
}
