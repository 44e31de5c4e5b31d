/*
 * Factory whose id 0 returns the Application stored in an AppHolder and whose every other id
 * builds a Moshi instance.
 */
package app.inject;

import android.app.Application;

import com.squareup.moshi.Moshi;
import app.factory.Factory;

public final class ApplicationProvider implements Factory {
    public final int id;
    public final AppHolder module;

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                Application application = this.module.application;
                // Fails here, at get time, when the holder's field was never assigned.
                if (application == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                return application;
            }
        }
        // Throws NullPointerException if module is null; after that a fresh default Moshi is built
        // on each call, and none is cached.
        this.module.getClass();
        // Any other id: the JSON converter that the backups are written and read with.
        return new Moshi.Builder().build();
    }

    public ApplicationProvider(AppHolder appHolder, int n) {
        this.id = n;
        this.module = appHolder;
    }
}
